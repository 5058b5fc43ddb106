package com.jalletia.dialog;

import android.view.View;

public class CustomDialog {
	public void setContent(View view, int width, int height) {
	}

	public void show() {
	}

	public void dismiss() {
	}
}
