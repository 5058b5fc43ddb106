package com.jalletia.title_container;

import android.content.Context;
import android.util.AttributeSet;

import com.jalletia.util.MyLinearLayout;

public class TitleText extends MyLinearLayout {
	public TitleText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTitle(String title) {
	}

	public void setContent(String content, boolean html) {
	}
}
