/*
 * A WebView whose in-page navigations first consult an optional UrlFilter; with no filter set,
 * every link loads as usual.
 */
package com.jalletia.util;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web view whose followed links are first put to its UrlFilter; a refused link is not loaded. */
public class MyWebView extends WebView {
	public interface UrlFilter {
		boolean shouldLoad(String loadUrl);
	}

	UrlFilter filter;

	public MyWebView(Context context) {
		super(context);
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true tells the WebView to skip the load, so a refused URL leaves the
				// current page in place.
				return filter != null && !filter.shouldLoad(url);
			}
		});
	}

	public void setUrlFilter(UrlFilter filter) {
		this.filter = filter;
	}
}
