/*
 * An article list whose view calls setTextOnly(true) in its constructor. parsePage seeds pageUrl
 * from the first source and reads every "ul.newslist > li" into an Item with a URL, a title and an
 * optional source line. It then sets the next page from the first next-page link. A tap calls
 * TXTopicContentActivity.launch with the item's title and URL.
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

public class TXTopicListActivity extends MyPageActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String url = getIntent().getStringExtra(AppUtil.getString(R.string.url));
		TXTopicListView list = new TXTopicListView(this);
		list.load(url);
		setContentView(list);
	}
	
	public static class TXTopicListView extends TopicListView
	{
		public static final String BASE_URL = "http://moba.qq.com";
		public TXTopicListView(Context ctx)
		{
			super(ctx);
			
			// Items built below set no imageUrl, which matches this mode.
			setTextOnly(true);
		}
		/**
		 * URL of the page that the next parsePage call fetches.
		 */
		String	pageUrl;

		@Override
		public Object parsePage(String parseSource, int indexOfSource)
		{
			// bns the url of first page
			if (indexOfSource == 0)
			{
				// Only index 0 seeds pageUrl. Every later page comes from the link stored by the
				// previous call.
				this.pageUrl = parseSource;
			}

			// 网页
			ArrayList<Item> datas = new ArrayList<Item>();
			HtmlParser hp = new HtmlParser(pageUrl);
			Document doc = hp.getDocument();

			Elements datasEleList = doc.select("ul.newslist > li");
			int cnt = datasEleList.size();
			for (int i = 0; i < cnt; i++)
			{
				Element ele = datasEleList.get(i);
				datas.add(parseItem(ele));
			}

			// next page
			Element nextEle = doc.select("a:contains(下一页)").first();
			// No link, or one without href, ends paging; an href is appended to BASE_URL.
			if (nextEle == null || !nextEle.hasAttr("href"))
			{
				markLastPage();
			}
			else
			{
				// E.g. an href of "/p2.html" makes pageUrl BASE_URL followed by "/p2.html", with
				// nothing inserted between them.
				pageUrl = BASE_URL + nextEle.attr("href");
			}

			return datas;
		}

		@Override
		public void onListItemClick(AdapterView<?> e, View v, int pos, long id)
		{
			Item item = (Item) getItem(pos);
			TXTopicContentActivity.launch(getContext(), item.title, item.url,
					TXTopicContentActivity.class);
		}

		Item parseItem(Element ele)
		{
			Item newItem = new Item();
			Element infoEle = ele.select("a").first();
			// Item links are joined to BASE_URL in the same way as the next-page link.
			newItem.url = BASE_URL + infoEle.attr("href");
			newItem.title = infoEle.text();

			// A missing "span.source" leaves info unset, while a missing anchor throws out of
			// parseItem.
			Element timeEle = ele.select("span.source").first();
			if (timeEle != null)
			{
				newItem.info = timeEle.text();
			}

			return newItem;
		}

	}
}
