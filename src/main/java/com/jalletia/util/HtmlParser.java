/*
 * The work happens in the constructor: a URL source is fetched over the network right there, so
 * build it off the main thread, for example inside an AppUtil task.
 */
package com.jalletia.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A page's document: an http(s) source is fetched, any other source is parsed as HTML text.
 * absoluteLinks (for sites whose pages link relatively) turns a fetched page's href and src into
 * whole URLs.
 */
public class HtmlParser {
	final Document doc;

	public HtmlParser(String source) {
		this(source, false);
	}

	public HtmlParser(String source, boolean absoluteLinks) {
		if (!source.matches("(?i)https?://.*")) {
			doc = Jsoup.parse(source);
			return;
		}
		try {
			doc = Jsoup.connect(source).get();
		} catch (IOException e) {
			// The exception is wrapped unchecked so callers need no throws clause; inside an
			// AppUtil task it reaches done() as the error.
			throw new UncheckedIOException(e);
		}
		if (absoluteLinks)
			for (String key : new String[] {"href", "src"})
				for (Element e : doc.select("[" + key + "]"))
					e.attr(key, e.absUrl(key));
	}

	public Document getDocument() {
		return doc;
	}
}
