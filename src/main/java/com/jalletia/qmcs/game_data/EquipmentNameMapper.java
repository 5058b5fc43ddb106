/*
 * Maps an equipment row straight to a grid item from its icon and name columns, without building
 * an EquipmentData.
 */
package com.jalletia.qmcs.game_data;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

class EquipmentNameMapper implements MyGridView.ItemMapper {
	final EquipmentSearchView.SearchGridBase grid;
	EquipmentNameMapper(EquipmentSearchView.SearchGridBase own){ grid = own; }
	
	@Override public Object map(Cursor cursor) {
		ImageText.Item data = new ImageText.Item();
		data.icon = MyDBManager.getInt(cursor, "icon");
		data.title = MyDBManager.getString(cursor, "name");
		return data;
	}
}
