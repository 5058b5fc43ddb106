/*
 * A grid whose items are ImageText.Item. Each item's view is an ImageText bound to it, then handed
 * to setupItemView for styling.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/** A grid of ImageText.Item, each shown as an ImageText. */
public abstract class ImageTextGridView extends MyGridView {
	public ImageTextGridView(Context context) {
		super(context);
	}

	public ImageTextGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View createItemView(Object item) {
		ImageText view = new ImageText(getContext());
		// Every item must be an ImageText.Item; anything else fails this cast when its view is
		// first made.
		view.bind((ImageText.Item) item);
		setupItemView(view);
		return view;
	}

	/** The hook where a grid styles each item view. */
	public void setupItemView(ImageText item) {
	}

	/** The labels of the item views that carry a name in their tag (a picked item). */
	public ArrayList<String> getItemNames() {
		ArrayList<String> names = new ArrayList<String>();
		// Going through getItemView creates any view not made yet, so the result covers every
		// position.
		for (int i = 0; i < items.size(); i++) {
			ImageText view = (ImageText) getItemView(i);
			if (view.getTag() instanceof String)
				names.add((String) view.getTag());
		}
		return names;
	}
}
