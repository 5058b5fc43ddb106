/*
 * Parses one article page into a result, reading everything inside the first "div.main". The title
 * comes from its h1, the info from "li.fut_1" and the body HTML from "div.wz_text". Before the
 * body is taken, tables whose style starts with BORDER-COLLAPSE and strong elements containing the
 * given phrase are removed. onCreate installs a filter that lets every URL load.
 */
package com.jalletia.qmcs.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SSJJTopicContentActivity extends TopicContentActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUrlFilter(new SSJJUrlFilter(this));
	}

	@Override
	public String resolveUrl(String sourceUrl)
	{
		return defaultResolveUrl(sourceUrl);
	}

	@Override
	public TopicContent.Result parseContent(String htmlSource, int indexOfSource) throws Exception
	{
		TopicContent.Result result = new TopicContent.Result();
		HtmlParser hp = new HtmlParser(htmlSource);
		org.jsoup.nodes.Document doc = hp.getDocument();
		// Without a "div.main", mainEle is null. The header reads then fall back to the default
		// title, but the body lookup below throws.
		Element mainEle = doc.select("div.main").first();

		// title & time
		try
		{
			result.title = mainEle.select("h1").first().text();
			result.info = mainEle.select("li.fut_1").first().text();
		}
		catch (Exception e)
		{
			result.title = getDefaultTitle();
		}

		// context
		Element contextEle = mainEle.select("div.wz_text").first();
		// The comma selector list matches both kinds of element, so a single remove call strips
		// them all.
		Elements clickAd = contextEle.select("table[style^=BORDER-COLLAPSE], strong:contains(\u70b9\u51fb\u8fd4\u56de)");
		if (clickAd != null)
			clickAd.remove();

		result.content = contextEle.html();
		return result;
	}

}
