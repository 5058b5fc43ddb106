/*
 * Fills one EquipmentData from a hero_equipment row, then runs one equipment query per listed name
 * to collect the build's icon items.
 */
package com.jalletia.qmcs.hero;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class EquipmentDetailLoader implements MyDBManager.RowCallback {
	private final HeroEquipmentActivity.EquipmentData data;

	EquipmentDetailLoader(HeroEquipmentActivity.EquipmentData data) {
		this.data = data;
	}

	@Override
	public void onRow(Cursor cursor) {
		data.name = MyDBManager.getString(cursor, "name");
		data.equipmentNames = MyDBManager.getString(cursor, "last");
		data.parseText = MyDBManager.getString(cursor, "parse");
		// The last column holds comma-separated equipment names: "A,B" issues two equipment
		// queries, so items get A's row and then B's. An empty value splits into one empty name.
		String[] equipmentList = data.equipmentNames.split(",");
		for (String equipment : equipmentList) {
			String sql = String.format("select * from equipment where name = %s",
					MyDBManager.quote(equipment));
			MyDBManager.query(sql, new EquipmentIconLoader(this, data));
		}
	}
}
