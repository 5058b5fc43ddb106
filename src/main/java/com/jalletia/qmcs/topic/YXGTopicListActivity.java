/*
 * A text-only article list loaded from the intent's URL extra. parsePage seeds pageUrl on the
 * first call and reads each li of the list with id daquan_list into an Item holding only a URL and
 * a title. It then builds the next page URL from the first next-page link, or marks the last page.
 * A tap launches YXGTopicContentActivity with the item's title and URL.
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

public class YXGTopicListActivity extends MyPageActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String url = getIntent().getStringExtra(AppUtil.getString(R.string.url));
		YXGTopicListView list = new YXGTopicListView(this);
		list.load(url);
		setContentView(list);
	}
	
	public static class YXGTopicListView extends TopicListView
	{
		public static final String BASE_URL = "http://online.gamedog.cn";
		public YXGTopicListView(Context ctx)
		{
			super(ctx);
			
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
				// Later pages come only from the URL saved below, so calls must follow page order.
				this.pageUrl = parseSource;
			}

			// 网页
			ArrayList<Item> datas = new ArrayList<Item>();
			HtmlParser hp = new HtmlParser(pageUrl);
			Document doc = hp.getDocument();

			Elements datasEleList = doc.select("ul[id=daquan_list] > li");
			int cnt = datasEleList.size();
			for (int i = 0; i < cnt; i++)
			{
				Element ele = datasEleList.get(i);
				datas.add(parseItem(ele));
			}

			// next page
			Element nextEle = doc.select("a:contains(下一页)").first();
			if (nextEle == null || !nextEle.hasAttr("href"))
			{
				markLastPage();
			}
			else
			{
				// An href of "2.html" gives BASE_URL + "/detail/234297/2.html", since the fixed
				// path always sits between the base and the href.
				pageUrl = BASE_URL + "/detail/234297/" + nextEle.attr("href");
			}

			return datas;
		}

		@Override
		public void onListItemClick(AdapterView<?> e, View v, int pos, long id)
		{
			Item item = (Item) getItem(pos);
			YXGTopicContentActivity.launch(getContext(), item.title, item.url,
					YXGTopicContentActivity.class);
		}

		Item parseItem(Element ele)
		{
			Item newItem = new Item();
			Element infoEle = ele.select("a").first();
			// The item href is stored as written, with no base added, unlike the next-page link.
			newItem.url = infoEle.attr("href");
			newItem.title = infoEle.text();
			
			return newItem;
		}

	}
}
