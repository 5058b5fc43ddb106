/*
 * A web-view URL filter whose shouldLoad returns true for every URL, so nothing the content page
 * opens is blocked.
 */
package com.jalletia.qmcs.topic;

import com.jalletia.util.MyWebView;

class MFUrlFilter implements MyWebView.UrlFilter
{
	final MFTopicContentActivity	activity;
	
	MFUrlFilter(MFTopicContentActivity act)
	{
		this.activity = act;
	}
	@Override
	public boolean shouldLoad(String loadUrl)
	{
		return true;
	}
	
}
