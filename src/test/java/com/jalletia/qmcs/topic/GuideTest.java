/*
 * Robolectric tests of the guide tab. Each test opens tab 2 of MainActivity, taps an entry of its
 * SudokuView or uses its search bar, and checks the started page against HTML that serve returns
 * for given URLs. Lists page through a 更多 row and fill asynchronously, so tests poll with
 * waitUntil before asserting. Content pages, saved entries, table rows, store links and search
 * results are checked in turn. Each test that serves pages sets server, which stop closes
 * afterwards. find, next, click and row are static helpers for walking views and building the next
 * activity.
 */
package com.jalletia.qmcs.topic;

import static com.jalletia.TestUtil.serve;
import static com.jalletia.TestUtil.texts;
import static com.jalletia.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalletia.qmcs.MainActivity;
import com.jalletia.topic.TableListView;
import com.jalletia.topic.TopicListView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyWebView;
import com.jalletia.util.SudokuView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
	MainActivity main;
	Activity guides;
	/**
	 * Set only by tests that serve pages and null otherwise, which stop checks for.
	 */
	HttpServer server;

	/**
	 * Runs before each test, so guides holds the activity shown in tab 2.
	 */
	@Before
	public void openGuides() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getTabHost().select(2);
		guides = main.getCurrentActivity();
	}

	@After
	public void stop() {
		// A delay of 0 closes the server at once without waiting for open exchanges.
		if (server != null)
			server.stop(0);
	}

	/**
	 * Depth-first search: returns the view itself when it matches, otherwise the first match among
	 * its children in order, or null when nothing matches.
	 */
	public static <T> T find(View view, Class<T> cls) {
		if (cls.isInstance(view))
			return cls.cast(view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), cls);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Searches from the content frame, so the window's decor views are skipped.
	 */
	public static <T> T find(Activity activity, Class<T> cls) {
		return find(activity.findViewById(android.R.id.content), cls);
	}

	/**
	 * Joins the content frame's texts with | so a whole page compares as one string.
	 */
	static String shown(Activity activity) {
		return String.join("|", texts(activity.findViewById(android.R.id.content)));
	}

	/** The page from started, made and shown. */
	public static Activity next(Activity from) throws Exception {
		// getNextStartedActivity gives null when nothing was started, so this fails if the
		// previous step started no page.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Builds the recorded class with its own intent, so the new page reads the same extras the
		// app sent.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	Activity tap(int entry) throws Exception {
		// The click passes no view, only the entry as position and id, and the started page is
		// read from main rather than from guides.
		find(guides, SudokuView.class).performItemClick(null, entry, entry);
		return next(main);
	}

	public static void click(AdapterView<?> list, int position) {
		list.performItemClick(null, position, position);
	}

	public static String row(ListView list, int position) {
		// Builds the row view at position and joins its texts with |.
		return String.join("|", texts(list.getAdapter().getView(position, null, list)));
	}

	@Test
	public void siteListPagesContentAndSaving() throws Exception {
		String site = "http://qmcs.mofang.com/";
		// Page 1 links to page 2 through a 下一页 link and page 2 has none; a1.html holds a title
		// block and an article.
		server = serve(Map.of(site + "list_15356_1.html",
				"<ul class=ty-mainList><li><h2><a href=a1.html>心得一</a></h2><img src=p.png><p>摘要</p><span>06-01</span><span>小明</span></li></ul><a href=list_15356_2.html>下一页</a>",
				site + "list_15356_2.html", "<ul class=ty-mainList><li><h2><a href=a2.html>心得二</a></h2><img src=p.png><p>摘要二</p></li></ul>",
				site + "a1.html", "<div class=publicTitle><h1>心得一</h1><span>时间：06-01</span></div><div class=article-conts><div><p>正文</p><p>礼包福利群</p></div></div>"));
		Activity listPage = tap(0);
		TopicListView list = find(listPage, TopicListView.class);
		// Once page 1 loads, row 1 is the 更多 row that fetches the next page.
		waitUntil(() -> row(list, 1).equals("更多"));
		// The date and the author are joined by an ideographic space.
		assertEquals("心得一|摘要|06-01\u3000小明", row(list, 0));
		// Clicking 更多 loads list_15356_2. Page 2 has no 下一页 link, so its row replaces 更多 and the
		// count stays 2.
		click(list, 1);
		waitUntil(() -> list.getAdapter().getItem(1) instanceof TopicListView.Item);
		assertEquals(2, list.getCount());
		assertEquals("心得二|摘要二", row(list, 1));

		click(list, 0);
		Activity content = next(listPage);
		waitUntil(() -> find(content, TextView.class).length() > 0);
		// Only the title and time are text views; the article goes into the web view.
		assertEquals("心得一|时间：06-01", shown(content));
		String body = shadowOf(find(content, MyWebView.class)).getLastLoadDataWithBaseURL().data;
		// The 礼包福利群 paragraph is expected to be dropped from the body.
		assertTrue(body.contains("正文") && !body.contains("礼包"));
		// Menu item 0 saves the open article, which entry 10 then lists.
		shadowOf(content).clickMenuItem(0);

		find(guides, SudokuView.class).performItemClick(null, 10, 10);
		Activity savedPage = next(main);
		ListView saved = find(savedPage, ListView.class);
		assertEquals("心得一", row(saved, 0));
		click(saved, 0);
		Intent reopen = shadowOf(savedPage).getNextStartedActivity();
		assertEquals(MFTopicContentActivity.class.getName(), reopen.getComponent().getClassName());
		// The saved url is the relative href a1.html resolved against the list page's address.
		assertEquals(site + "a1.html", reopen.getStringExtra("url"));
	}

	/** Row 1 of the list that an entry opens, once its 更多 row has loaded the next page. */
	String secondPageRow(int entry) throws Exception {
		TopicListView list = find(tap(entry), TopicListView.class);
		waitUntil(() -> row(list, 1).equals("更多"));
		click(list, 1);
		waitUntil(() -> list.getAdapter().getItem(1) instanceof TopicListView.Item);
		return row(list, 1);
	}

	@Test
	public void questionsPageWithinTheirFolder() throws Exception {
		String site = "http://www.diyiyou.com/chaoshen/wenda/";
		server = serve(Map.of(site, "<ul class=plist><li><a href=q1.html></a><h5><a>问一</a></h5><p>答一</p></li></ul><div class=pagecode><a href=list_2.html>下一页</a></div>",
				site + "list_2.html", "<ul class=plist><li><a href=q2.html></a><h5><a>问二</a></h5><p>答二</p></li></ul>"));
		// The relative link list_2.html is expected to resolve inside the wenda folder; the row
		// joins the question and the answer.
		assertEquals("问二|答二", secondPageRow(6));
	}

	@Test
	public void freeHeroesNextPageFromSiteRoot() throws Exception {
		String site = "http://news.4399.com/gonglue/qmcs/zhoumian/";
		// The item links start with /, so they resolve from the site root, while the next-page
		// link keeps the zhoumian folder.
		server = serve(Map.of(site, "<div class=main><ul class=listTxt><li><div class=top_t><a href=/1.html>周免一</a></div><img src=p.png><div class=wz_info>一</div></li></ul></div><a href=/gonglue/qmcs/zhoumian/list_2.html>下一页</a>",
				site + "list_2.html", "<div class=main><ul class=listTxt><li><div class=top_t><a href=/2.html>周免二</a></div><img src=p.png><div class=wz_info>二</div></li></ul></div>"));
		assertEquals("周免二|二", secondPageRow(7));
	}

	@Test
	public void failedLoadShowsMessage() throws Exception {
		// With an empty map no page is found, so entry 4's load fails and row 0 becomes the retry
		// message.
		server = serve(Map.of());
		TopicListView list = find(tap(4), TopicListView.class);
		waitUntil(() -> row(list, 0).equals("加载失败，点击重试"));
	}

	@Test
	public void newServersShowTableRowsWithoutHeader() throws Exception {
		server = serve(Map.of("http://www.diyiyou.com/chaoshen/xinde/",
				"<table class=kf_r><tr><td>区</td><td>时间</td><td>状态</td></tr><tr><td>S1</td><td>10:00</td><td>新</td></tr></table>"));
		TableListView list = find(tap(8), TableListView.class);
		waitUntil(() -> list.getAdapter().getItem(0) instanceof TableListView.Row);
		assertEquals(1, list.getCount());
		assertEquals("S1|10:00|新", row(list, 0));
	}

	@Test
	public void downloadsOpenStorePages() throws Exception {
		Activity page = tap(9);
		// The page is expected to show a title and four store names.
		assertEquals("全民超神|应用宝|百度|360|小米", shown(page));
		((ViewGroup) find(page, Button.class).getParent()).getChildAt(4).performClick();
		// Child 4 of the buttons' parent is expected to open the last store's page as an
		// ACTION_VIEW link.
		Intent store = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("http://app.mi.com/detail/108049?ref=search", store.getDataString());
	}

	@Test
	public void guideSearchShowsResults() throws Exception {
		server = serve(Map.of("http://moba.appgame.com/?s=%E6%B5%B7%E7%9A%87",
				"<ul class=results><li><a href=http://moba.appgame.com/1.html><img src=p.png>海皇攻略</a></li></ul>"));
		MyEditText.SearchBar bar = find(guides, MyEditText.SearchBar.class);
		// Child 1 of the search bar is the search button; with blank text it starts nothing.
		bar.getChildAt(1).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		// The served URL holds the query without the spaces, so the text is trimmed before it is
		// URL-encoded.
		bar.getEdit().setText(" 海皇 ");
		bar.getChildAt(1).performClick();
		Activity results = next(main);
		GridView grid = find(results, GridView.class);
		// Results fill asynchronously, and the single item shows the link text.
		waitUntil(() -> grid.getCount() == 1);
		assertEquals("海皇攻略", shown(results));
		click(grid, 0);
		// Clicking a result opens its href as the intent's data.
		assertEquals("http://moba.appgame.com/1.html", shadowOf(results).getNextStartedActivity().getDataString());
	}
}
