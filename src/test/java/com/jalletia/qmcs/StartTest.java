/*
 * Checks the start of the app. WelcomeActivity shows a hero from the hero table and, after its
 * delay, starts MainActivity even when the table is empty. MainActivity's tab host shows all seven
 * labels, and selecting a tab index brings up the matching activity with the extras it needs.
 * waitUntil advances the looper clock, so the welcome delay passes without real waiting.
 */
package com.jalletia.qmcs;

import static com.jalletia.TestUtil.insert;
import static com.jalletia.TestUtil.texts;
import static com.jalletia.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MainTabs;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.ChatActivity;
import com.jalletia.community.MyCommunityMainSubActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void welcomeShowsAHeroThenMainActivity() {
		// Rows come through TestUtil.insert; icon holds a drawable resource id as an integer.
		insert("hero", "name", "海皇", "talk", "海浪", "bg", "深海之王", "icon", R.drawable.haihuang);
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// The hero's name and its bg text land in the name and story_info views.
		assertEquals("海皇", ((TextView) welcome.findViewById(R.id.name)).getText().toString());
		assertEquals("深海之王", ((TextView) welcome.findViewById(R.id.story_info)).getText().toString());
		waitUntil(welcome::isFinishing);
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void welcomeMovesOnWithNoHeroes() {
		// With no rows inserted, the welcome page must still finish and hand over to MainActivity.
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		waitUntil(welcome::isFinishing);
		assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void mainTabsShowTheirActivitiesWithTheirBundles() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		MyTabHost host = main.getTabHost();
		// The labels are given in index order 0 to 6, which the select calls below and in other
		// tests rely on: 1 阵容, 3 视频, 5 社区, 6 水区.
		for (String tab : Arrays.asList("图鉴", "阵容", "攻略", "视频", "娱乐", "社区", "水区"))
			assertTrue(tab, texts(host).contains(tab));
		assertEquals(GameDataActivity.class, main.getCurrentActivity().getClass());
		host.select(5);
		// MainTabs.getActivity maps the tab's current view back to the activity that hosts it.
		Activity community = MainTabs.getActivity(host.getCurrentView());
		assertEquals(MyCommunityMainSubActivity.class, community.getClass());
		assertEquals("社区", ((MyPageActivity) community).getPageTitle());
		host.select(6);
		Activity chat = main.getCurrentActivity();
		assertEquals(ChatActivity.class, chat.getClass());
		// The room key is read from the extra keyed by the text of R.string.id.
		assertEquals("全民超神_shuiqu", chat.getIntent().getStringExtra(AppUtil.getString(R.string.id)));
		host.select(1);
		assertEquals(DiyCombineTypeActivity.class, main.getCurrentActivity().getClass());
		// The lineup tab lists the 5V5阵容 entry.
		assertTrue(texts(host).contains("5V5阵容"));
	}
}
