/*
 * Reloads the equipment search grid in four columns when a type tab is picked: a non-null value
 * adds a quoted type filter, while a null value, as on the last tab, selects every row.
 */
package com.jalletia.qmcs.game_data;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.TypeChoiceView;

class EquipmentTypeListener implements TypeChoiceView.OnTypeSelectedListener {
	final EquipmentSearchView owner;
	EquipmentTypeListener(EquipmentSearchView own){ owner = own; }
	
	@Override public void onTypeSelected(int viewIndex, TypeChoiceView.TypeView view, TypeChoiceView.Type data) {
		String sql = "select * from equipment";
		if(data.value != null)
			sql += " where type = " + MyDBManager.quote((String)data.value);
        owner.grid.query(sql, 4);
	}
}
