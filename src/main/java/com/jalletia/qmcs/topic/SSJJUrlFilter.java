/*
 * A web-view URL filter whose shouldLoad returns true for every URL, so nothing the content page
 * opens is blocked.
 */
package com.jalletia.qmcs.topic;

import com.jalletia.util.MyWebView;

class SSJJUrlFilter implements MyWebView.UrlFilter
{
	final SSJJTopicContentActivity	activity;
	
	SSJJUrlFilter(SSJJTopicContentActivity act)
	{
		this.activity = act;
	}
	@Override
	public boolean shouldLoad(String loadUrl)
	{
		return true;
	}
	
}
