package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

public abstract class ImageTextTable extends ImageTextGridView {
	public ImageTextTable(Context context) {
		super(context);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		onItemSelected((ImageText.Item) getItemAtPosition(position));
	}

	public abstract void onItemSelected(ImageText.Item item);
}
