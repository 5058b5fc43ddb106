/*
 * A vertical block with a title TextView kept at child 0. Content set through setContent or
 * setItems always goes below the title and replaces what was there.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hj.qmcs.zs.R;

import java.util.List;

/** A titled block: child 0 is its title, its content follows. */
public class InfoBlock extends MyLinearLayout {
	TextView title;

	public InfoBlock(Context context) {
		super(context);
		init();
	}

	public InfoBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	void init() {
		setBackgroundResource(R.drawable.option_bg_normal);
		title = (TextView) AppUtil.inflate(R.layout.textview_normal_font);
		title.setTextColor(AppUtil.getColor(R.color.font_biao_ti2));
		addView(title, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	/** Replaces everything below the title with view. */
	public void setContent(View view) {
		// Removing from index 1 drops every child except the title; when only the title is present
		// the count is 0 and nothing is removed.
		removeViews(1, getChildCount() - 1);
		addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public void setContent(CharSequence text) {
		TextView view = (TextView) AppUtil.inflate(R.layout.textview_normal_font);
		view.setText(text);
		setContent(view);
	}

	@Override
	public void setItems(List<?> items, ViewFactory factory) {
		// Clearing first makes this replace the content, whereas the inherited setItems only
		// appends.
		removeViews(1, getChildCount() - 1);
		super.setItems(items, factory);
	}
}
