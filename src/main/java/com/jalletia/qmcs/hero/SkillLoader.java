/*
 * Turns each skill row into a SkillData and an icon item titled by the skill name, appended in row
 * order.
 */
package com.jalletia.qmcs.hero;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class SkillLoader implements MyDBManager.RowCallback {
	final HeroSkillActivity activity;
	private final ArrayList<ImageText.Item> list;

	SkillLoader(HeroSkillActivity activity, ArrayList<ImageText.Item> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public void onRow(Cursor cursor) {
		HeroSkillActivity.SkillData data = new HeroSkillActivity.SkillData();
		data.name = MyDBManager.getString(cursor, "name");
		data.effect = MyDBManager.getString(cursor, "effect");
		data.type = MyDBManager.getString(cursor, "type");
		data.icon = MyDBManager.getInt(cursor, "icon");
		
		ImageText.Item item = new ImageText.Item();
		item.title = data.name;
		item.icon = data.icon;
		// The SkillData in the tag lets SkillSelectListener cast it back. The title lets SkillView
		// match skill_add names against items.
		item.tag = data;
		
		this.list.add(item);
	}
}
