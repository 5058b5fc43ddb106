/*
 * Shows one page of video results as a tappable list. onCreate hands the activity to
 * TopicListView.show, which reads the page address from the starting intent and loads it.
 * parsePage then turns the fetched HTML into Item rows, one for each li directly under ul.results.
 * A tap on a row hands that row's link to the system as a VIEW intent, so the video opens outside
 * this app. UrlBuilder builds the search address that callers put into the starting intent under
 * the R.string.url text.
 */
package com.jalletia.video_topic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Element;

import java.util.ArrayList;

/** The videos of the page whose URL comes under R.string.url (a video search). */
public class SKVideoTopicListActivity extends MyPageActivity {
	public static class UrlBuilder {
		/** The video site's search for keyword. */
		public static String searchUrl(String keyword) {
			// Uri.encode percent-escapes spaces, the full-width space and non-ASCII characters, so
			// the keyword stays one path segment; for example "a b" gives ".../q_a%20b".
			return "http://www.soku.com/search_video/q_" + Uri.encode(keyword);
		}
	}

	/** One page of videos (a search or a playlist); a tap opens the video's page outside the app. */
	public static class TopicListView extends com.jalletia.topic.TopicListView {
		public TopicListView(Context context) {
			super(context);
		}

		public void loadTopics(String keyword) {
			// Keyword searches go through the same searchUrl as VideoTopicView, so a test that
			// serves searchUrl(keyword) answers both.
			load(UrlBuilder.searchUrl(keyword));
		}

		@Override
		public Object parsePage(String parseSource, int indexOfSource) {
			// Every parse marks its page as the last one, and VideoTest relies on the list holding
			// only the first page's rows after it has loaded.
			markLastPage();
			ArrayList<Item> items = new ArrayList<Item>();
			// Videos: <ul class="results"><li><a href="PAGE"><img src="PICTURE">TITLE</a><span>INFO</span></li>…</ul>
			for (Element li : new HtmlParser(parseSource).getDocument().select("ul.results > li")) {
				Item item = new Item();
				Element a = li.selectFirst("a");
				item.url = a.attr("href");
				// The anchor's text is the title alone, because the img inside it contributes no
				// text.
				item.title = a.text();
				item.imageUrl = getImageUrl(li);
				// select("span").text() joins the text of all spans in the li with spaces, and
				// gives an empty string when the li has no span.
				item.info = li.select("span").text();
				items.add(item);
			}
			return items;
		}

		@Override
		public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The href is used exactly as the page gave it, so the VIEW intent carries that
			// address unchanged.
			getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((Item) getItem(position)).url)));
		}

		/** Shows the videos of the URL an activity was started with. */
		public static void show(android.app.Activity activity) {
			TopicListView list = new TopicListView(activity);
			// The extra's key is the text of R.string.url, not the resource id, so starters must
			// put the address under AppUtil.getString(R.string.url), as VideoTopicView does.
			list.load(activity.getIntent().getStringExtra(AppUtil.getString(R.string.url)));
			activity.setContentView(list);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TopicListView.show(this);
	}
}
