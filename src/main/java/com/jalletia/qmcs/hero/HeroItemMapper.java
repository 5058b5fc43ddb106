/*
 * Maps a hero row to a grid cell: the icon from icon, the title as name and nickname on two lines,
 * and the bare name in the tag.
 */
package com.jalletia.qmcs.hero;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

class HeroItemMapper implements MyGridView.ItemMapper {
	final HeroTypeView.HeroGridView view;

	HeroItemMapper(HeroTypeView.HeroGridView view) {
		this.view = view;
	}

	@Override
	public Object map(Cursor cursor) {
		ImageText.Item item = new ImageText.Item();
		item.icon = MyDBManager.getInt(cursor, "icon");
		String name = MyDBManager.getString(cursor, "name");
		String nickname = MyDBManager.getString(cursor, "nickname");
		
		// The tag carries the name alone because the title also holds the nickname;
		// HeroBrowseGridView passes the tag on as the hero id.
		item.tag = name;
		item.title = String.format("%s\n%s", name, nickname);
		
		return item;
	}
}
