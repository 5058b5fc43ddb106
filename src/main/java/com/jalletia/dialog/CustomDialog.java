package com.jalletia.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

/** A dialog without a title that shows one view, in the context of that view. */
public class CustomDialog {
	Dialog dialog;

	public void setContent(View view, int width, int height) {
		dialog = new Dialog(view.getContext());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.getWindow().setLayout(width, height);
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
