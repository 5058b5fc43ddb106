/*
 * Copies each database row it receives into the HeroData given at construction. WelcomeActivity
 * then reads that same HeroData to fill its welcome view.
 */
package com.jalletia.qmcs;

import android.database.Cursor;

import com.jalletia.qmcs.hero.HeroAboutActivity;
import com.jalletia.util.MyDBManager;

class WelcomeCursorCallback implements MyDBManager.RowCallback {
	final WelcomeActivity activity;
	private final HeroAboutActivity.HeroData info;

	WelcomeCursorCallback(WelcomeActivity activity, HeroAboutActivity.HeroData info) {
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void onRow(Cursor cursor) {
		HeroAboutActivity.HeroData.fillFromCursor(cursor, info);
	}
}
