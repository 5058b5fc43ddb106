/*
 * Parses one article page. The title comes from the h1 of the first "div.tit", and the body HTML
 * from "div.newstext". The info is the text of "div.newsinfo", passed through
 * DataUtil.substringBefore with the given marker. onCreate installs a filter that lets every URL
 * load.
 */
package com.jalletia.qmcs.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.DataUtil;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class TXTopicContentActivity extends TopicContentActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUrlFilter(new TXUrlFilter(this));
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
		Document doc = hp.getDocument();

		// title,time
		Element titleIf = doc.select("div.tit").first();
		// Any failure reading the header falls back to the default title and overwrites an h1 that
		// was already read.
		try
		{
			result.title = titleIf.select("h1").first().text();
			result.info = DataUtil.substringBefore(titleIf.select("div.newsinfo").first().text(), "\u5b57\u4f53");
		}
		catch (Exception e)
		{
			result.title = getDefaultTitle();
		}

		// context
		Element contextEle = doc.select("div.newstext").first();
		// A missing "div.newstext" is not caught, and the exception goes to the caller.
		result.content = contextEle.html();
		return result;
	}

}
