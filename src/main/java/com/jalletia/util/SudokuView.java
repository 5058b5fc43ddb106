package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/** A grid of entries, each its icon over its title. */
public abstract class SudokuView extends ImageTextGridView {
	public SudokuView(Context context) {
		super(context);
	}

	public void setGridItems(List<ImageText.Item> items, int columnCount) {
		setItems(items, columnCount);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		onItemClick((ImageText.Item) getItemAtPosition(position));
	}

	public abstract void onItemClick(ImageText.Item data);
}
