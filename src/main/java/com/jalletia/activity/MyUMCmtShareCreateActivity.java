package com.jalletia.activity;

import android.content.Context;
import android.view.View;

import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.util.MyLinearLayout;

public abstract class MyUMCmtShareCreateActivity extends MyPageActivity {
	public static class Editor extends MyLinearLayout {
		public Editor(Context context) {
			super(context);
		}

		public void addPanel(View panel) {
		}

		public void setTitleLabel(String label) {
		}

		public void setInfoLabel(String label) {
		}

		public String getTitle() {
			return "";
		}

		public String getInfo() {
			return "";
		}
	}

	public void setEditor(Editor editor) {
	}

	public void setEdited(boolean edited) {
	}

	public abstract void onSubmit();

	public void submit(UMCmtListLoadder.CmtData data) {
	}
}
