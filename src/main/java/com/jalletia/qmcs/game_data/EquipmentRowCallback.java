/*
 * Copies each row it receives into the one EquipmentData it was given, so with several rows the
 * last row's values remain.
 */
package com.jalletia.qmcs.game_data;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class EquipmentRowCallback implements MyDBManager.RowCallback {
	private final EquipmentInfoActivity.EquipmentData data;
	EquipmentRowCallback(EquipmentInfoActivity.EquipmentData d) { data = d; }
	
	@Override public void onRow(Cursor cursor) {
		EquipmentInfoActivity.EquipmentData.fillFromCursor(cursor, data);
	}
}
