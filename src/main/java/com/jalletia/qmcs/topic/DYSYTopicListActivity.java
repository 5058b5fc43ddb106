/*
 * Lists articles from a paged site. onCreate reads the start URL from the intent extra keyed by
 * the url string resource, then builds the nested list view, loads it and shows it. On each call,
 * parsePage fetches the page held in pageUrl and turns every "ul.plist > li" entry into an Item.
 * It then either stores the next-page link in pageUrl or marks the last page. A tap opens the
 * content activity with the item's title and URL.
 */
package com.jalletia.qmcs.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.topic.TopicListView;
import com.jalletia.util.AppUtil;
import com.jalletia.util.HtmlParser;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DYSYTopicListActivity extends MyPageActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String url = getIntent().getStringExtra(AppUtil.getString(R.string.url));
		DYSYTopicListView list = new DYSYTopicListView(this);
		list.load(url);
		setContentView(list);
	}

	public static class DYSYTopicListView extends TopicListView
	{
		public static final String BASE_URL = "http://www.diyiyou.com/chaoshen";
		public DYSYTopicListView(Context ctx)
		{
			super(ctx);
		}

		@Override
		public Object parsePage(String parseSource, int indexOfSource)
		{
			// bns the url of first page
			if (indexOfSource == 0)
			{
				// Only index 0 seeds pageUrl from the source. Every later call fetches the link
				// stored by the previous call, so pages must be parsed in order.
				this.pageUrl = parseSource;
			}

			// 网页
			ArrayList<Item> datas = new ArrayList<Item>();
			// The parser is built from pageUrl rather than parseSource, so after the first page
			// the source string is not read here.
			HtmlParser hp = new HtmlParser(pageUrl);
			Document doc = hp.getDocument();
			Elements datasEleList = doc.select("ul.plist > li");
			int cnt = datasEleList.size();
			for (int i = 0; i < cnt; i++)
			{
				Element ele = datasEleList.get(i);
				datas.add(parseItem(ele));
			}

			// next page
			Element nextEle = doc.select("div.pagecode > a").last();
			// The last "div.pagecode > a" anchor is taken as the next link. If there is none, or
			// it has no href, paging stops.
			if (nextEle == null || !nextEle.hasAttr("href"))
			{
				markLastPage();
			}
			else
			{
				// The href is relative to the page that holds it.
				pageUrl = nextEle.absUrl("href");
			}

			return datas;
		}

		Item parseItem(Element ele)
		{
			Item newItem = new Item();
			Element infoEle = ele.select("a").first();
			// The item URL is the href of the first anchor as written, with no base added.
			newItem.url = infoEle.attr("href");
			newItem.imageUrl = getImageUrl(ele);
			newItem.title = ele.select("h5 > a").first().text();
			newItem.summary = ele.select("p").first().text();
			// The time element is optional and leaves info unset when absent, while a missing "h5
			// > a" or "p" throws out of parseItem.
			Element timeEle = ele.select("time").first();
			if (timeEle != null)
			{
				newItem.info = timeEle.text();
			}
			return newItem;
		}

		@Override
		public void onListItemClick(AdapterView<?> e, View v, int pos, long id)
		{
			Item item = (Item) getItem(pos);
			DYSYTopicContentActivity.launch(getContext(), item.title, item.url, DYSYTopicContentActivity.class);
		}
		/**
		 * URL of the page that the next parsePage call fetches.
		 */
		String	pageUrl;
	}
}
