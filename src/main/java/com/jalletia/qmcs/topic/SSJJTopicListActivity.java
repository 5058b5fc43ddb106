/*
 * Lists articles from a paged site. onCreate reads the start URL from the intent extra, loads the
 * nested SSJJTopicListView and shows it. parsePage seeds pageUrl on the first call and reads each
 * li of the first "div.main ul.listTxt" into an Item. It then moves pageUrl to the absolute URL of
 * the first link whose text holds the given phrase, or marks the last page. A tap starts
 * SSJJTopicContentActivity with the item's title and URL in a bundle.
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

public class SSJJTopicListActivity extends MyPageActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String url = getIntent().getStringExtra(AppUtil.getString(R.string.url));
		SSJJTopicListView list = new SSJJTopicListView(this);
		list.load(url);
		setContentView(list);
	}
	
	public static class SSJJTopicListView extends TopicListView
	{
		public static final String BASE_URL = "http://news.4399.com";
		public SSJJTopicListView(Context ctx)
		{
			super(ctx);
		}
		
		@Override
		public Object parsePage(String parseSource, int indexOfSource)
		{
			// bns the url of first page
			if (indexOfSource == 0)
			{
				// Later calls ignore parseSource and fetch the URL saved by the previous call, so
				// pages are expected in order.
				this.pageUrl = parseSource;
			}

			// get data
			HtmlParser hp = new HtmlParser(pageUrl);
			Document doc = hp.getDocument();
			// Without this list block, listDataEle is null and the next select throws.
			Element listDataEle = doc.select("div.main ul.listTxt").first();
			Elements datasEleList = listDataEle.select("li");

			int cnt = datasEleList.size();
			ArrayList<Item> datas = new ArrayList<Item>();
			for (int i = 0; i < cnt; i++)
			{
				Element ele = datasEleList.get(i);
				datas.add(parseItem(ele));
			}
			
			// next page
			Element nextEle = doc.select("a:contains(\u4e0b\u4e00\u9875)").first();
			if (nextEle == null || !nextEle.hasAttr("href"))
			{
				markLastPage();
			}
			else
			{
				// The href is read relative to the page that holds it.
				pageUrl = nextEle.absUrl("href");
			}

			return datas;
		}

		@Override
		public void onListItemClick(AdapterView<?> e, View v, int pos, long id)
		{
			Item item = (Item) getItem(pos);

			Bundle bd = SSJJTopicContentActivity.createBundle(item.title);
			bd.putString(AppUtil.getString(R.string.url), item.url);
			AppUtil.startActivity(getContext(),
					SSJJTopicContentActivity.class, bd);

		}

		Item parseItem(Element ele)
		{
			Item newItem = new Item();
			Element infoEle = ele.select("div.top_t > a").first();
			// The href is appended to BASE_URL, so an href of "/x.html" gives BASE_URL followed by
			// "/x.html".
			newItem.url = BASE_URL + infoEle.attr("href");
			newItem.title = infoEle.text();
			newItem.imageUrl = ele.select("img").first().attr("src");
			newItem.summary = ele.select("div.wz_info").get(0).text();
			// A missing span is caught here and leaves info unset. A missing title anchor, img or
			// "div.wz_info" throws out of parseItem.
			try
			{
				Element timeEle = ele.select("span").first();
				newItem.info = timeEle.text();
			}
			catch (Exception e)
			{
			}

			return newItem;
		}
		
		/**
		 * URL of the page that the next parsePage call fetches.
		 */
		String	pageUrl;

	}

}
