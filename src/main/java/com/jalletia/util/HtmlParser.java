package com.jalletia.util;

import org.jsoup.nodes.Document;

public class HtmlParser {
	public HtmlParser(String source) {
	}

	public HtmlParser(String source, boolean flag) {
	}

	public Document getDocument() {
		return null;
	}
}
