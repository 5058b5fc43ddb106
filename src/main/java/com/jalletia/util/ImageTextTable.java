/*
 * A grid whose clicked items arrive at onItemSelected, which a subclass must provide;
 * onItemClicked only forwards to it.
 */
package com.jalletia.util;

import android.content.Context;

public abstract class ImageTextTable extends ClickableGridView {
	public ImageTextTable(Context context) {
		super(context);
	}

	@Override
	public void onItemClicked(ImageText.Item item) {
		onItemSelected(item);
	}

	public abstract void onItemSelected(ImageText.Item item);
}
