/*
 * Hands a grid tap on to onItemClicked, passing the ImageText.Item the adapter holds at the tapped
 * position.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

public abstract class ClickableGridView extends ImageTextGridView {
	public ClickableGridView(Context context) {
		super(context);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter must hold ImageText.Item objects, or this cast fails.
		onItemClicked((ImageText.Item) getItemAtPosition(position));
	}

	public abstract void onItemClicked(ImageText.Item data);
}
