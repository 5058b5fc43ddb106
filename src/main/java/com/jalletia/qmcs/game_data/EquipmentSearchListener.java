package com.jalletia.qmcs.game_data;

import com.jalletia.util.MyEditText;

class EquipmentSearchListener implements MyEditText.OnSearchListener {
	final EquipmentSearchView owner;
	EquipmentSearchListener(EquipmentSearchView own) { owner = own; }
	
	@Override public void onSearch(String text) {
		// double quotes in the search text are escaped for the quoted SQL literal
		String keyword = text == null ? null : text.replace("\"", "\"\"");
		// Matches the keyword anywhere in name or name_py; for example, ab gives like "%ab%". 4 is
		// passed as the column count.
		String sql = String.format("select * from equipment where name like \"%%%s%%\" or name_py like \"%%%s%%\"", 
        		keyword, keyword);
        owner.grid.query(sql, 4);
	}
}
