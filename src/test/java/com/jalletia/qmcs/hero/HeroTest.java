/*
 * Robolectric tests of the hero screens. Heroes inserted into the hero table fill the grid of
 * HeroTypeView, which filters by pinyin text and by a position menu, and opens the about page. The
 * about page, opened through openHero, is checked tab by tab: attributes with their HTML markup
 * reduced to text, skills from the skill table with levels from skill_add, builds from
 * hero_equipment that link to equipment pages, and a chat menu item. The last test checks that the
 * skill order view hides when skill_add is missing.
 */
package com.jalletia.qmcs.hero;

import static com.jalletia.TestUtil.find;
import static com.jalletia.TestUtil.insert;
import static com.jalletia.TestUtil.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MainTabs;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.ChatActivity;
import com.jalletia.qmcs.MainActivity;
import com.jalletia.qmcs.game_data.EquipmentInfoActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextRadioGroup;
import com.jalletia.util.MyMenu;
import com.jalletia.util.MyTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HeroTest {
	/**
	 * Works like the equipment test's helper: the row view comes from the adapter and the position
	 * doubles as the id.
	 */
	static void tap(GridView grid, int position) {
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	@Test
	public void heroBrowserSearchesFiltersAndOpensAHero() {
		// The pinyin hh and zs and the positions 法师 and 战士 differ, so the text and position
		// filters each isolate one hero.
		insert("hero", "name", "海皇", "nickname", "深海之王", "name_py", "hh", "position", "法师");
		insert("hero", "name", "战神", "nickname", "不败", "name_py", "zs", "position", "战士");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		HeroTypeView view = find(main.getCurrentActivity().getWindow().getDecorView(), HeroTypeView.class);
		assertEquals(2, view.grid.getCount());
		// A row's label is the name and the nickname on two lines.
		assertEquals("海皇\n深海之王", ((ImageText) view.grid.getAdapter().getView(0, null, view.grid)).getLabel());
		// A double quote in the text must give an empty grid and not an exception.
		view.getEdit().setText("h\"");
		assertEquals(0, view.grid.getCount());
		view.getEdit().setText("hh");
		assertEquals(1, view.grid.getCount());

		// The menu opens a position dialog. Item 0 is expected to leave only 战神, not 海皇, the
		// earlier hh match, and item 4 is expected to show both heroes.
		find(view, MyMenu.class).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(1, view.grid.getCount());
		assertEquals("战神", ((ImageText.Item) view.grid.getItemAtPosition(0)).tag);
		find(view, MyMenu.class).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
		assertEquals(2, view.grid.getCount());

		tap(view.grid, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(HeroAboutActivity.class.getName(), intent.getComponent().getClassName());
		// The title joins the name and nickname with a hyphen, while the id extra is the bare
		// name.
		assertEquals("海皇-深海之王", intent.getStringExtra(MyPageActivity.TITLE));
		assertEquals("海皇", intent.getStringExtra(AppUtil.getString(R.string.id)));
	}

	/**
	 * Adds the id extra by hand next to createBundle's bundle, because the intent from the main
	 * grid carries both.
	 */
	static HeroAboutActivity openHero(String name) {
		Intent intent = new Intent().putExtras(HeroAboutActivity.createBundle(name));
		intent.putExtra(AppUtil.getString(R.string.id), name);
		return Robolectric.buildActivity(HeroAboutActivity.class, intent).setup().get();
	}

	@Test
	public void heroPageShowsInfoSkillsBuildsAndChat() {
		// skill_add lists 潮汐 twice, plus 无名, which has no skill row. The bg and use fields carry
		// HTML tags that are expected to be gone from the shown text.
		insert("hero", "name", "海皇", "nickname", "深海之王", "talk", "潮起", "attr", "法术强", "bg", "<b>海底</b>的王",
				"use", "<i>远程</i>消耗", "skill_add", "潮汐,无名,漩涡,潮汐", "icon", R.drawable.haihuang);
		insert("skill", "hero", "海皇", "name", "潮汐", "type", "主动", "effect", "造成伤害");
		insert("skill", "hero", "海皇", "name", "漩涡", "type", "被动", "effect", "减速");
		insert("equipment", "name", "法杖", "icon", R.drawable.login);
		insert("equipment", "name", "法鞋", "icon", R.drawable.bizhi);
		// Two builds: 输出装 with two items and a note, and 肉装 with one item and an empty note.
		insert("hero_equipment", "hero", "海皇", "name", "输出装", "last", "法鞋,法杖", "parse", "前期出鞋");
		insert("hero_equipment", "hero", "海皇", "name", "肉装", "last", "法杖", "parse", "");
		HeroAboutActivity page = openHero("海皇");
		MyTabHost tabs = page.getTabHost();
		// All five tab labels are expected, including 攻略 and 视频, which have no inserted data.
		for (String tab : new String[] {"属性", "技能", "出装", "攻略", "视频"})
			assertTrue(texts(tabs).contains(tab));
		// The talk line is the nickname, a full-width colon and the quoted talk.
		assertTrue(texts(tabs).containsAll(Arrays.asList("法术强", "深海之王：“潮起”", "海底的王", "远程消耗")));

		tabs.select(1);
		View skills = tabs.getCurrentView();
		ImageTextRadioGroup radio = find(skills, ImageTextRadioGroup.class);
		// Radio child 1 selects 漩涡, the second skill row. With four skill_add entries, the levels
		// shown are expected to stop at Lv.3.
		radio.getChildAt(1).performClick();
		assertTrue(texts(skills).containsAll(Arrays.asList("被动技能", "减速", "Lv.1", "Lv.2", "Lv.3")));
		assertFalse(texts(skills).contains("Lv.4"));

		tabs.select(2);
		View builds = tabs.getCurrentView();
		// Texts 2 to 7 expect 肉装 before 输出装, each followed by its items in field order, and no
		// text for 肉装's empty note.
		assertEquals(Arrays.asList("肉装", "法杖", "输出装", "法鞋", "法杖", "前期出鞋"), texts(builds).subList(2, 8));
		// Tapping the first item of the first listed build opens the 法杖 equipment page.
		tap(find(builds, GridView.class), 0);
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(EquipmentInfoActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("法杖", intent.getStringExtra(MyPageActivity.TITLE));

		// These two tabs are only selected, which checks that they open without failing.
		tabs.select(3);
		tabs.select(4);
		shadowOf(page).clickMenuItem(0);
		intent = shadowOf(page).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("海皇", intent.getStringExtra(MyPageActivity.TITLE));
		// The chat id puts hero_ in front of the name.
		assertEquals("hero_海皇", intent.getStringExtra(AppUtil.getString(R.string.id)));
	}

	@Test
	public void skillOrderIsHiddenWithoutSkillAdd() {
		insert("hero", "name", "战神");
		HeroAboutActivity page = openHero("战神");
		page.getTabHost().select(1);
		// The tab content is an embedded activity, reached through MainTabs.getActivity so its
		// views can be looked up by id.
		Activity skills = MainTabs.getActivity(page.getTabHost().getCurrentView());
		assertEquals(View.GONE, skills.findViewById(R.id.skill_add).getVisibility());
	}
}
