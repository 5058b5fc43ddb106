/*
 * Hero detail screen that loads a hero row by the name passed in the intent. It hosts tabs for
 * attributes, skills, builds, guides and videos, plus a chat room keyed by hero. The first four
 * tabs share one bundle carrying the serialized HeroData, which each sub-activity reads back under
 * the activity_data key. The video tab gets only a search URL.
 */
package com.jalletia.qmcs.hero;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageTabActivity;
import com.jalletia.activity.PageTab;
import com.jalletia.chat.ChatManager;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyDBManager;
import com.jalletia.video_topic.SKVideoTopicListActivity;
import com.jalletia.video_topic.SKVideoTopicListTabActivity;

import java.io.Serializable;

public class HeroAboutActivity extends MyPageTabActivity {
	/**
	 * Serializable so it can travel inside the tab bundle. Every field is a string column of the
	 * hero table except icon, which is a resource id.
	 */
	public static class HeroData implements Serializable {
		private static final long serialVersionUID = 1L;
		public String type;
		public String name;
		public String nickname;
		public String star;
		public String bg;
		public String talk;
		public String attr;
		public String skillAdd;
		public String skillAddParse;
		public String use;
		public String position;
		public int icon;
		
		/**
		 * For example, name "X" gives "hero_X", which is used as the chat room key.
		 */
		public String getKey() {
			return "hero_" + name;
		}
		
		public static void fillFromCursor(Cursor cursor, HeroData data) {
			data.icon = MyDBManager.getInt(cursor, "icon");
			data.type = MyDBManager.getString(cursor, "type");
			data.name = MyDBManager.getString(cursor, "name");
			data.nickname = MyDBManager.getString(cursor, "nickname");
			data.star = MyDBManager.getString(cursor, "star");
			data.bg = MyDBManager.getString(cursor, "bg");
			data.talk = MyDBManager.getString(cursor, "talk");
			data.attr = MyDBManager.getString(cursor, "attr");
			data.skillAdd = MyDBManager.getString(cursor, "skill_add");
			data.skillAddParse = MyDBManager.getString(cursor, "skill_add_parse");
			data.use = MyDBManager.getString(cursor, "use");
			data.position = MyDBManager.getString(cursor, "position");
		}
		
		/**
		 * The name is set before the query so it survives when no row matches. Each row handed to
		 * HeroDataLoader overwrites every field, name included.
		 */
		public static HeroData loadByName(String name) {
			HeroData heroData = new HeroData();
			heroData.name = name;
			MyDBManager.query(String.format("select * from hero where name = %s",
					MyDBManager.quote(name)), new HeroDataLoader(heroData));
			return heroData;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// The hero name arrives under the id key, where HeroBrowseGridView puts the hero's bare
		// name. Extras must be present or getString is called on null.
		String heroName = extras.getString(AppUtil.getString(R.string.id));
		HeroData heroData = HeroData.loadByName(heroName);
		
		Bundle bundle = new Bundle();
		bundle.putSerializable(AppUtil.getString(R.string.activity_data), heroData);

		PageTab.TabList tabInfos = new PageTab.TabList();
		tabInfos.addTab(false, "属性", HeroInfoActivity.class, bundle);
		tabInfos.addTab(false, "技能", HeroSkillActivity.class, bundle);
		tabInfos.addTab(false, "出装", HeroEquipmentActivity.class, bundle);
		tabInfos.addTab(false, "攻略", HeroTopicListActivity.class, bundle);
		// The video search term is a fixed phrase, a full-width space and then the hero name.
		String videoUrl = SKVideoTopicListActivity.UrlBuilder.searchUrl("全民超神　" + heroData.name);
		Bundle videoBundle = new Bundle();
		videoBundle.putString(AppUtil.getString(R.string.url), videoUrl);
		tabInfos.addTab(true, "视频", SKVideoTopicListTabActivity.class, videoBundle);

		setTabs(tabInfos);
		setChatRoom(new ChatManager.Room(heroData.name, heroData.getKey()));
	}
}
