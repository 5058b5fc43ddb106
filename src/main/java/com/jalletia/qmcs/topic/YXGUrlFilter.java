/*
 * A web-view URL filter whose shouldLoad returns true for every URL, so nothing the content page
 * opens is blocked.
 */
package com.jalletia.qmcs.topic;

import com.jalletia.util.MyWebView;

class YXGUrlFilter implements MyWebView.UrlFilter
{
	final YXGTopicContentActivity	activity;
	
	YXGUrlFilter(YXGTopicContentActivity act)
	{
		this.activity = act;
	}
	@Override
	public boolean shouldLoad(String loadUrl)
	{
		return true;
	}
	
}
