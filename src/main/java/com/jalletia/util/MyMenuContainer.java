/*
 * A vertical layout with a dp45 row of equally wide MyMenu filters above appended content.
 * Whenever a menu choice changes, the listener gets that menu and the filters of all menus, in
 * menu order.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** A row of filter menus over a content view. */
public class MyMenuContainer extends MyLinearLayout {
	final LinearLayout menuRow;
	final ArrayList<MyMenu> menus = new ArrayList<MyMenu>();

	public MyMenuContainer(Context context) {
		super(context);
		menuRow = new LinearLayout(context);
		addView(menuRow, LayoutParams.MATCH_PARENT, AppUtil.getDimen(com.hj.qmcs.zs.R.dimen.dp45));
	}

	public ArrayList<MyMenu> getMenus() {
		return menus;
	}

	/** Null slots are skipped. The listener hears the filters at once, then after each choice. */
	public void initMenus(View content, ArrayList<MyMenu.Item> items, final MyMenu.OnSelectListener listener) {
		AppUtil.appendView(this, content);
		for (MyMenu.Item item : items) {
			if (item == null)
				continue;
			// The one-slot array lets the callback name its own menu, which is not yet assigned
			// when the lambda is written.
			final MyMenu[] menu = new MyMenu[1];
			menu[0] = new MyMenu(getContext(), item, () -> listener.onSelect(menu[0], getFilters()));
			menus.add(menu[0]);
			menuRow.addView(menu[0], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		// This first call passes null as the title, since no menu caused it.
		listener.onSelect(null, getFilters());
	}

	ArrayList<AppUtil.NameValue> getFilters() {
		ArrayList<AppUtil.NameValue> filter = new ArrayList<AppUtil.NameValue>();
		for (MyMenu menu : menus) {
			if (menu.getFilter() != null)
				filter.add(menu.getFilter());
		}
		return filter;
	}
}
