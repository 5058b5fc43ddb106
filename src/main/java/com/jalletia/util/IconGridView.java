package com.jalletia.util;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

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
	}

	public void setGridData(Data data, OnItemClickListener listener) {
	}
}
