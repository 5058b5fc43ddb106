/*
 * A clickable grid of ImageText items. setGridItems passes the items and column count to setItems,
 * and clicks reach the abstract onItemClick.
 */
package com.jalletia.util;

import android.content.Context;

import java.util.List;

/** A grid of entries, each its icon over its title. */
public abstract class SudokuView extends ClickableGridView {
	public SudokuView(Context context) {
		super(context);
	}

	public void setGridItems(List<ImageText.Item> items, int columnCount) {
		setItems(items, columnCount);
	}

	@Override
	public void onItemClicked(ImageText.Item data) {
		onItemClick(data);
	}

	public abstract void onItemClick(ImageText.Item data);
}
