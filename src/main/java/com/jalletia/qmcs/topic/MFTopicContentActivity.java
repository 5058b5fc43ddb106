/*
 * Parses one article page into a result. The title comes from the h1 of "div.publicTitle" and the
 * info from its span containing the given phrase. The body HTML comes from "div.article-conts"
 * after the elements whose own text holds another phrase are removed. onCreate installs a filter
 * that lets every URL load, and resolveUrl defers to the default resolver.
 */
package com.jalletia.qmcs.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MFTopicContentActivity extends TopicContentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUrlFilter(new MFUrlFilter(this));
	}

	@Override
	public String resolveUrl(String source)
	{
		return defaultResolveUrl(source);
	}

	@Override
	public TopicContent.Result parseContent(String htmlSource, int indexOfSource) throws Exception
	{
		TopicContent.Result result = new TopicContent.Result();
		HtmlParser hp = new HtmlParser(htmlSource, true);
		Document doc = hp.getDocument();

		// title,time
		Element titleIf = doc.select("div.publicTitle").first();
		// Any failure reading the h1 or the info span falls back to the default title, even when
		// the h1 was already read.
		try
		{
			result.title = titleIf.select("h1").first().text();
			result.info = titleIf.select("span:contains(\u65f6\u95f4)").first().text();
		}
		catch (Exception e)
		{
			result.title = getDefaultTitle();
		}

		// context
		Element contextEle = doc.select("div.article-conts").first();
		// :containsOwn matches only the elements whose own text holds the phrase, not their wrappers.
		Elements giftGroupEle = contextEle.select(":containsOwn(\u793c\u5305\u798f\u5229\u7fa4)");
		if (giftGroupEle != null)
			giftGroupEle.remove();
		// A missing "div.article-conts" is not caught, so contextEle.select above throws out of
		// parseContent.
		result.content = contextEle.html();

		return result;
	}
}
