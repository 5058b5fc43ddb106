package com.jalletia.util;

public class MyWebView {
	public interface UrlFilter {
		boolean shouldLoad(String loadUrl);
	}
}
