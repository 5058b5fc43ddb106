/*
 * A horizontal row of equally wide ImageText views built from items. Tapping one moves the checked
 * background onto it and reports it. checked holds the one view that currently has that
 * background.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.hj.qmcs.zs.R;

import java.util.List;

/** A row of ImageText of which one at a time is checked. */
public class ImageTextRadioGroup extends LinearLayout {
	public interface OnCheckListener {
		void onItemCreated(ImageText imageText);

		void onCheck(View view, ImageText.Item item);
	}

	boolean autoCheck = true;
	View checked;

	public ImageTextRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	/** With auto check the first item is checked as soon as the items are set. */
	public void setAutoCheck(boolean autoCheck) {
		this.autoCheck = autoCheck;
	}

	public void setItems(List<ImageText.Item> items, final OnCheckListener listener) {
		removeAllViews();
		checked = null;
		for (final ImageText.Item item : items) {
			final ImageText view = new ImageText(getContext());
			view.bind(item);
			// The listener styles each view before the view gets its click handler and joins the
			// row.
			listener.onItemCreated(view);
			view.setOnClickListener(v -> check(v, item, listener));
			addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		// The first item is checked, and the listener told, inside setItems itself, before it
		// returns.
		if (autoCheck && !items.isEmpty())
			check(getChildAt(0), items.get(0), listener);
	}

	void check(View view, ImageText.Item item, OnCheckListener listener) {
		// Tapping the view that is already checked still reaches onCheck again, since nothing
		// compares it with checked.
		if (checked != null)
			checked.setBackgroundColor(AppUtil.getColor(R.color.transparent));
		checked = view;
		view.setBackgroundColor(AppUtil.getColor(R.color.option_bg_checked));
		listener.onCheck(view, item);
	}
}
