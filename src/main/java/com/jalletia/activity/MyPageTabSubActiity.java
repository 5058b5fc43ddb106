package com.jalletia.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

/** An activity shown in a page tab. */
public class MyPageTabSubActiity extends Activity {
	public void setMainView(View view) {
		ScrollView scroll = new ScrollView(this);
		scroll.addView(view);
		setContentView(scroll);
	}
}
