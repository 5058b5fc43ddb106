/*
 * Runs a hero search for each query text: the keyword is matched anywhere in the name or name_py
 * column, heroes already in the picker are excluded, and results reload into the grid in three
 * columns.
 */
package com.jalletia.qmcs.diy;

import com.jalletia.qmcs.hero.HeroTypeView;
import com.jalletia.util.MyEditText;

class SearchTextListener implements MyEditText.OnSearchListener {
	final CombineHeroPicker owner;
	private final HeroTypeView.HeroGridView grid;
	SearchTextListener(CombineHeroPicker picker, HeroTypeView.HeroGridView g) { 
		owner = picker; 
		grid = g;
	}
	
	@Override public void onSearch(String text) {
		// double quotes in the search text are escaped for the quoted SQL literal
		String keyword = text == null ? null : text.replace("\"", "\"\"");
        // The doubled %% gives literal percent signs, e.g. keyword ab becomes like "%ab%"; a null
        // text is formatted as the word null.
        String sql = String.format("select * from hero where (name like \"%%%s%%\" or name_py like \"%%%s%%\")" +
        		" and name not in (%s)",
        		keyword, keyword, owner.buildExcludeList());
        grid.loadQuery(sql, 3);
	}
}
