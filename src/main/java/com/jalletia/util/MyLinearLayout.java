/*
 * A vertical LinearLayout that can inflate a layout resource directly into itself and append one
 * full-width view per item, each made by a ViewFactory.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

/** A vertical LinearLayout that inflates its layout into itself and makes a view per item. */
public class MyLinearLayout extends LinearLayout {
	public interface ViewFactory {
		android.view.View createView(Object data);
	}

	public MyLinearLayout(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public MyLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void inflateLayout(int layout) {
		LayoutInflater.from(getContext()).inflate(layout, this, true);
	}

	public void setItems(List<?> items, ViewFactory factory) {
		// Items are appended after the existing children and nothing is removed, so repeated calls
		// pile up views.
		for (Object item : items)
			addView(factory.createView(item), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}
}
