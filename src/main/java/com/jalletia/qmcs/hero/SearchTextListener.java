/*
 * Turns typed text into a substring search over hero name and name_py, then reloads the grid in
 * three columns.
 */
package com.jalletia.qmcs.hero;

import com.jalletia.util.MyEditText;

class SearchTextListener implements MyEditText.OnSearchListener {
	final HeroTypeView view;

	SearchTextListener(HeroTypeView view) {
		this.view = view;
	}

	@Override
	public void onSearch(String text) {
		// double quotes inside the literal are escaped by doubling them
		String escaped = text == null ? null : text.replace("\"", "\"\"");
		// %% yields a literal %, so "ab" gives like "%ab%" on both columns.
		String sql = String.format("select * from hero where name like \"%%%s%%\" or name_py like \"%%%s%%\"",
				escaped, escaped);
		
		this.view.grid.loadQuery(sql, 3);
	}
}
