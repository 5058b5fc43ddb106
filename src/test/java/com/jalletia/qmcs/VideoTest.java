/*
 * Serves fixed result pages at the addresses searchUrl builds and at one playlist address. It then
 * drives the main 视频 tab and the hero page's video tab. showsVideo waits for the single row,
 * compares its title and info, taps it and checks the VIEW intent that follows. The server each
 * test starts is stopped in stop after the test.
 */
package com.jalletia.qmcs;

import static com.jalletia.TestUtil.insert;
import static com.jalletia.TestUtil.serve;
import static com.jalletia.TestUtil.texts;
import static com.jalletia.TestUtil.waitUntil;
import static com.jalletia.qmcs.topic.GuideTest.click;
import static com.jalletia.qmcs.topic.GuideTest.find;
import static com.jalletia.qmcs.topic.GuideTest.next;
import static com.jalletia.qmcs.topic.GuideTest.row;
import static com.jalletia.video_topic.SKVideoTopicListActivity.UrlBuilder.searchUrl;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.hj.qmcs.zs.R;
import com.jalletia.qmcs.hero.HeroAboutActivity;
import com.jalletia.topic.TopicListView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.SudokuView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	HttpServer server;

	@After
	public void stop() {
		server.stop(0);
	}

	static String videos(String name) {
		// Attributes are left unquoted, which jsoup parses the same as quoted ones. The row reads
		// name|10:00, from the anchor text and the span.
		return "<ul class=results><li><a href=http://v.youku.com/" + name + "><img src=p.png>" + name + "</a><span>10:00</span></li></ul>";
	}

	/** Waits for the list's one video, checks its row and that a tap opens its page. */
	static void showsVideo(Activity page, String name) {
		TopicListView list = find(page, TopicListView.class);
		// Item 0 is a TopicListView.Item only once the page has been parsed.
		waitUntil(() -> list.getAdapter().getItem(0) instanceof TopicListView.Item);
		assertEquals(name + "|10:00", row(list, 0));
		click(list, 0);
		Intent video = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " http://v.youku.com/" + name, video.getAction() + " " + video.getDataString());
	}

	@Test
	public void videoPageSearchesShowsLatestAndPlaylists() throws Exception {
		server = serve(Map.of(searchUrl("全民超神"), videos("latest"), searchUrl("全民超神\u3000海皇"), videos("found"),
				"http://www.youku.com/playlist_show/id_26124283.html", videos("second")));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tab 3 is 视频 in MainActivity's tab order.
		main.getTabHost().select(3);
		Activity page = main.getCurrentActivity();
		find(page, MyTabHost.class).select(1);
		find(page, MyTabHost.class).select(0);
		// Started intents are read from main, the activity that hosts the tabs.
		showsVideo(main, "latest");
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		// After half a second and an idle, there is still one row, so no further page was fetched.
		assertEquals(1, find(page, TopicListView.class).getAdapter().getCount());

		MyEditText.SearchBar bar = find(page, MyEditText.SearchBar.class);
		bar.getEdit().setText("海皇");
		// Child 1 of the search bar is its search button.
		bar.getChildAt(1).performClick();
		// The search serves 全民超神, a full-width space and 海皇, so the game name given to
		// VideoTopicView is 全民超神.
		showsVideo(next(main), "found");

		find(page, MyTabHost.class).select(1);
		SudokuView playlists = find(page, SudokuView.class);
		assertEquals("解说甲|解说乙|解说丙|解说丁", String.join("|", texts(playlists)));
		// Position 1 is 解说乙, and its playlist address is the one served.
		playlists.performItemClick(null, 1, 1);
		showsVideo(next(main), "second");
	}

	@Test
	public void heroVideoTabShowsTheHerosVideos() throws Exception {
		server = serve(Map.of(searchUrl("全民超神\u3000海皇"), videos("hero")));
		insert("hero", "name", "海皇", "icon", R.drawable.haihuang);
		// The hero id goes under the literal key "id", not under a string resource.
		Intent intent = new Intent().putExtra("id", "海皇");
		HeroAboutActivity hero = Robolectric.buildActivity(HeroAboutActivity.class, intent).setup().get();
		// Tab 4 of the hero page is its video tab; its search joins the game name and the hero's
		// name.
		hero.getTabHost().select(4);
		showsVideo(hero, "hero");
	}
}
