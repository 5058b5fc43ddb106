/*
 * A TextView that shows a filter menu's title and, when tapped, a dialog of the Item's options.
 * The pick becomes chosen, the text shows it, and onChange runs so an owner can read getFilter.
 */
package com.jalletia.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A filter menu: its title opens a list of options for one column. A null option means no filter
 * on that column.
 */
public class MyMenu extends TextView {
	public interface OnSelectListener {
		void onSelect(TextView title, ArrayList<AppUtil.NameValue> filter);
	}

	public static class Item {
		public String title;
		public String column;
		public ArrayList<String> options = new ArrayList<String>();

		public Item(String title, String column) {
			this.title = title;
			this.column = column;
		}

		public void addOption(String option) {
			options.add(option);
		}
	}

	public static final String ALL = "全部";
	final Item item;
	String chosen;

	public MyMenu(Context context, Item item, final Runnable onChange) {
		super(context);
		this.item = item;
		setText(item.title);
		setGravity(Gravity.CENTER);
		setOnClickListener(v -> {
			// The names are rebuilt on every tap, so options added after construction still
			// appear.
			final String[] names = new String[item.options.size()];
			for (int i = 0; i < names.length; i++)
				names[i] = item.options.get(i) == null ? ALL : item.options.get(i);
			new AlertDialog.Builder(getContext()).setTitle(item.title).setItems(names, (dialog, which) -> {
				choose(item.options.get(which));
				onChange.run();
			}).show();
		});
	}

	public void choose(String option) {
		chosen = option;
		// Example: title Area with option North shows Area：North; a null option shows just Area.
		setText(option == null ? item.title : item.title + "：" + option);
	}

	/** This menu's column and choice, or null when nothing is chosen. */
	public AppUtil.NameValue getFilter() {
		return chosen == null ? null : new AppUtil.NameValue(item.column, chosen);
	}

	/** "" with no filter, else " where a = 'x' and b = 'y'". */
	public static String toWhereClause(ArrayList<AppUtil.NameValue> filter) {
		StringBuilder sql = new StringBuilder();
		for (AppUtil.NameValue nv : filter) {
			sql.append(sql.length() == 0 ? " where " : " and ");
			// Values go through MyDBManager.quote; column names are appended as given.
			sql.append(nv.name).append(" = ").append(MyDBManager.quote(nv.value));
		}
		return sql.toString();
	}
}
