/*
 * For each build-name row of a hero, loads the full build with a second query and appends it, so
 * the list keeps the order in which rows arrive.
 */
package com.jalletia.qmcs.hero;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class EquipmentListLoader implements MyDBManager.RowCallback {
	private final ArrayList<HeroEquipmentActivity.EquipmentData> list;
	private final String hero;

	EquipmentListLoader(ArrayList<HeroEquipmentActivity.EquipmentData> list, String hero) {
		this.list = list;
		this.hero = hero;
	}

	@Override
	public void onRow(Cursor cursor) {
		String name = MyDBManager.getString(cursor, "name");
		list.add(HeroEquipmentActivity.EquipmentData.loadByHeroAndName(hero, name));
	}
}
