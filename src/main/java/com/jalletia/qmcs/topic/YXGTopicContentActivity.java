/*
 * Parses one article page. The title and info come from the first h1 and span of "div.wen", and
 * the body HTML from "div.news_neirong". onCreate installs a filter that lets every URL load, and
 * resolveUrl defers to the default resolver.
 */
package com.jalletia.qmcs.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class YXGTopicContentActivity extends TopicContentActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUrlFilter(new YXGUrlFilter(this));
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
		
		// If "div.wen" is missing, info is null, and the try below falls back to the default
		// title.
		Element info = doc.select("div.wen").first();

		// title,time
		try
		{
			result.title = info.select("h1").first().text();
			result.info = info.select("span").first().text();
		}
		catch (Exception e)
		{
			result.title = getDefaultTitle();
		}

		// context
		Element contextEle = doc.select("div.news_neirong").first();
		// A missing body block is not caught, and the exception goes to the caller.
		result.content = contextEle.html();
		return result;
	}

}
