/*
 * setGridData rebuilds the whole column: it removes earlier views, then adds one ImageText per
 * item in list order, sized from the Data's item width and height. A tap passes the original Item,
 * target included, to the listener, not the ImageText.Item on display.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** Entries in a column, each its icon at the data's item size over its title; a tap hands it on. */
public class IconGridView extends LinearLayout {
	public static class Item {
		public String title;
		public int icon;
		public Object target;
	}

	public static class Data {
		public final int itemWidth;
		public final int itemHeight;
		public final ArrayList<Item> items = new ArrayList<Item>();

		public Data(int itemWidth, int itemHeight) {
			this.itemWidth = itemWidth;
			this.itemHeight = itemHeight;
		}

		public void addItem(String title, int icon, Object target) {
			Item item = new Item();
			item.title = title;
			item.icon = icon;
			item.target = target;
			items.add(item);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(Item data);
	}

	public IconGridView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
	}

	public void setGridData(Data data, final OnItemClickListener listener) {
		// Calling setGridData again therefore replaces the entries instead of adding to them.
		removeAllViews();
		for (final Item item : data.items) {
			ImageText view = new ImageText(getContext());
			view.bind(new ImageText.Item(item.title, item.icon, null));
			view.setImageSize(data.itemWidth, data.itemHeight);
			// Each loop pass captures its own item, so every view reports its own entry.
			view.setOnClickListener(v -> listener.onItemClick(item));
			addView(view);
		}
	}
}
