/*
 * Maps each equipment row to a grid item titled with the row's name and showing its icon, and
 * bumps the owning grid's result count once per row, which bind uses to hide empty blocks.
 */
package com.jalletia.qmcs.game_data;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyGridView;

class EquipmentItemMapper implements MyGridView.ItemMapper {
	final EquipmentInfoActivity.EquipmentGridView gridView;
	EquipmentItemMapper(EquipmentInfoActivity.EquipmentGridView own) { gridView = own; }
	
	@Override public Object map(Cursor cursor) {
		gridView.m_resultCount++;
		ImageText.Item data = new ImageText.Item();
		EquipmentInfoActivity.EquipmentData equipData = EquipmentInfoActivity.EquipmentData.fromCursor(cursor);
		data.title = equipData.name;
		data.icon = equipData.icon;
		return data;
	}

}
