package com.jalletia.title_container;

import android.content.Context;
import android.util.AttributeSet;

import com.jalletia.util.MyLinearLayout;

public class NameValueVertical extends MyLinearLayout {
	public NameValueVertical(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setName(boolean html, String name) {
	}

	public void setValue(boolean html, String value) {
	}
}
