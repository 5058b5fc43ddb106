/*
 * Rebuilds the hero query from the chosen menu filters and reloads the hero grid in three columns;
 * the text from toWhereClause is appended directly after the table name.
 */
package com.jalletia.qmcs.hero;

import android.widget.TextView;

import com.jalletia.util.AppUtil;
import com.jalletia.util.MyMenu;

import java.util.ArrayList;

class FilterMenuListener implements MyMenu.OnSelectListener {
	final HeroTypeView view;

	FilterMenuListener(HeroTypeView view) {
		this.view = view;
	}

	@Override
	public void onSelect(TextView title, ArrayList<AppUtil.NameValue> filter) {
		String sql = "select * from hero" + MyMenu.toWhereClause(filter);
		
		this.view.grid.loadQuery(sql, 3);
	}
}
