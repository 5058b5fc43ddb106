package com.jalletia.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import com.hj.qmcs.zs.R;
import com.jalletia.util.AppUtil;

/** An activity shown in a main tab. */
public class MyMainSubActvity extends Activity {
	View content;

	/** A body that scrolls. */
	public void setBody(View body) {
		ScrollView scroll = new ScrollView(this);
		scroll.addView(body);
		setBodyLayout(scroll);
	}

	/** A body that fills the tab as it is. */
	public void setBodyLayout(View body) {
		setContentView(body);
		setTabLayout(false);
	}

	/** A tab layout (tabs of its own) fills the tab to its edges; other bodies keep a margin. */
	public void setTabLayout(boolean tabLayout) {
		View view = findViewById(android.R.id.content);
		int spacing = tabLayout ? 0 : AppUtil.getDimen(R.dimen.normal_spacing);
		view.setPadding(spacing, spacing, spacing, spacing);
	}
}
