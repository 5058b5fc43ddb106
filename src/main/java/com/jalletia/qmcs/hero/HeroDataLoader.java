/*
 * Row callback that copies a hero row into the given HeroData through HeroData.fillFromCursor.
 */
package com.jalletia.qmcs.hero;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class HeroDataLoader implements MyDBManager.RowCallback {
	private final HeroAboutActivity.HeroData data;

	HeroDataLoader(HeroAboutActivity.HeroData data) {
		this.data = data;
	}

	@Override
	public void onRow(Cursor cursor) {
		HeroAboutActivity.HeroData.fillFromCursor(cursor, data);
	}
}
