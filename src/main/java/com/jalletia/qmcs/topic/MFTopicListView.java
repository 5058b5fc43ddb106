/*
 * Pages through an article list. parsePage seeds pageUrl from the first source, fetches that page
 * and turns each li under the first "ul.ty-mainList" into an Item. It then saves the href of the
 * first next-page link, or marks the last page. A tap builds a bundle with the item's title and
 * URL and starts MFTopicContentActivity.
 */
package com.jalletia.qmcs.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.hj.qmcs.zs.R;
import com.jalletia.topic.TopicListView;
import com.jalletia.util.AppUtil;
import com.jalletia.util.HtmlParser;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MFTopicListView extends TopicListView
{
	public static final String BASE_URL = "http://qmcs.mofang.com";
	public MFTopicListView(Context ctx)
	{
		super(ctx);
	}

	@Override
	public Object parsePage(String parseSource, int indexOfSource)
	{
		// bns the url of first page
		if (indexOfSource == 0)
		{
			this.pageUrl = parseSource;
		}

		// 网页
		HtmlParser hp = new HtmlParser(pageUrl, true);
		Document doc = hp.getDocument();
		Element listData = doc.select("ul.ty-mainList").first();
		// A page without "ul.ty-mainList" leaves listData null, and this select throws.
		Elements datasEleList = listData.select("li");

		int cnt = datasEleList.size();
		ArrayList<Item> datas = new ArrayList<Item>();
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
			// The href is stored exactly as written, with no base URL joined to it.
			pageUrl = nextEle.attr("href");
		}

		return datas;
	}

	@Override
	public void onListItemClick(AdapterView<?> e, View v, int pos, long id)
	{
		Item item = (Item) getItem(pos);

		Bundle bd = MFTopicContentActivity.createBundle(item.title);
		bd.putString(AppUtil.getString(R.string.url), item.url);
		AppUtil.startActivity(getContext(), MFTopicContentActivity.class, bd);

	}

	Item parseItem(Element ele)
	{
		Item newItem = new Item();
		Element infoEle = ele.select("h2 > a").first();
		newItem.url = infoEle.attr("href");
		newItem.title = infoEle.text();
		newItem.imageUrl = ele.select("img").first().attr("src");
		newItem.summary = ele.select("p").get(0).text();
		try
		{
			Elements timeEle = ele.select("span");
			newItem.info = String.format("%s\u3000%s", timeEle.get(0).text(),
					timeEle.get(1).text());
		}
		catch (Exception e)
		{
		}

		return newItem;
	}

	/**
	 * URL of the page that the next parsePage call fetches. It is taken from the source only on
	 * index 0.
	 */
	String	pageUrl;

}
