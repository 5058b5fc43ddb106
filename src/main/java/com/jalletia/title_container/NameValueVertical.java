package com.jalletia.title_container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hj.qmcs.zs.R;
import com.jalletia.util.AppUtil;
import com.jalletia.util.HtmlUtil;
import com.jalletia.util.MyLinearLayout;

/** A name over its value; html tells whether a text is rendered from HTML. */
public class NameValueVertical extends MyLinearLayout {
	final TextView name;
	final TextView value;

	public NameValueVertical(Context context, AttributeSet attrs) {
		super(context, attrs);
		name = (TextView) AppUtil.inflate(R.layout.textview_normal_font);
		name.setTextColor(AppUtil.getColor(R.color.font_biao_ti2));
		addView(name);
		value = (TextView) AppUtil.inflate(R.layout.textview_normal_font);
		addView(value);
	}

	public void setName(boolean html, String text) {
		name.setText(html ? HtmlUtil.fromHtml(text) : text);
	}

	public void setValue(boolean html, String text) {
		value.setText(html ? HtmlUtil.fromHtml(text) : text);
	}
}
