/*
 * Builds a bold title view and a plain content view in code, adding the title first so it sits
 * above the content; setTitle and setContent only change their text.
 */
package com.jalletia.title_container;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalletia.util.HtmlUtil;
import com.jalletia.util.MyLinearLayout;

/** A bold title over its content text. */
public class TitleText extends MyLinearLayout {
	final TextView title, content;

	public TitleText(Context context, AttributeSet attrs) {
		super(context, attrs);
		title = new TextView(context);
		title.setTypeface(Typeface.DEFAULT_BOLD);
		content = new TextView(context);
		addView(title);
		addView(content);
	}

	public void setTitle(String title) {
		this.title.setText(title);
	}

	/** html: the content is HTML. */
	public void setContent(String content, boolean html) {
		// With html true the string goes through HtmlUtil.fromHtml, which reads null as no text;
		// with html false the string is shown unchanged.
		this.content.setText(html ? HtmlUtil.fromHtml(content) : content);
	}
}
