package com.jalletia.qmcs.topic;

import com.jalletia.util.MyWebView;

/**
 * Lets every URL load; shouldLoad never reads the stored activity.
 */
class TXUrlFilter implements MyWebView.UrlFilter
{
	final TXTopicContentActivity	activity;
	
	TXUrlFilter(TXTopicContentActivity act)
	{
		this.activity = act;
	}
	@Override
	public boolean shouldLoad(String loadUrl)
	{
		return true;
	}
	
}
