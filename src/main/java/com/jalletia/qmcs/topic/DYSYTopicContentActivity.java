/*
 * Turns one fetched article page into a result made of a title, an info line and the body HTML.
 * onCreate installs a URL filter, and resolveUrl hands the source to the default resolver. The
 * body is passed through DataUtil.substringBefore with the "<table" marker before it is stored.
 */
package com.jalletia.qmcs.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.DataUtil;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class DYSYTopicContentActivity extends TopicContentActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUrlFilter(new DYSYUrlFilter(this));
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
		Element titleIf = doc.select("div.z_dh_li").first();
		// Any failure while reading the h1 or the clock span falls back to the default title, and
		// this replaces an h1 text that was already read.
		try
		{
			result.title = titleIf.select("h1").first().text();
			result.info = titleIf.select("span.clock_c").first().text();
		}
		catch (Exception e)
		{
			result.title = getDefaultTitle();
		}

		// context
		Element contextEle = doc.select("div.cont").first();
		// Unlike the header, a missing "div.cont" block is not caught, so the exception leaves
		// parseContent to its caller.
		String contextHtml = contextEle.html();
		contextHtml = DataUtil.substringBefore(contextHtml, "<table");
		result.content = contextHtml;
		return result;
	}

}
