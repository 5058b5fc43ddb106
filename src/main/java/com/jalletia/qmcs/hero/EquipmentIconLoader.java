/*
 * Turns an equipment row into an icon item (name as title, icon resource from the icon column) and
 * appends it to the build's item list.
 */
package com.jalletia.qmcs.hero;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;

class EquipmentIconLoader implements MyDBManager.RowCallback {
	final EquipmentDetailLoader loader;
	private final HeroEquipmentActivity.EquipmentData data;

	EquipmentIconLoader(EquipmentDetailLoader loader, HeroEquipmentActivity.EquipmentData data) {
		this.loader = loader;
		this.data = data;
	}

	@Override
	public void onRow(Cursor cursor) {
		ImageText.Item item = new ImageText.Item();
		// Adding before the fields are set still works, because the list holds the same object
		// that is filled next.
		this.data.items.add(item);
		item.title = MyDBManager.getString(cursor, "name");
		item.icon = MyDBManager.getInt(cursor, "icon");
	}
}
