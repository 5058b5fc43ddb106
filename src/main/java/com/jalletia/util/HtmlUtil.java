package com.jalletia.util;

import android.text.Html;
import android.text.Spanned;

public class HtmlUtil {
	/**
	 * Turns HTML into styled text, treating null as no text.
	 */
	public static Spanned fromHtml(String html) {
		return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
	}
}
