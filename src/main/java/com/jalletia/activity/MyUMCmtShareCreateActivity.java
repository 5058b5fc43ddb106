package com.jalletia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.hj.qmcs.zs.R;
import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyLinearLayout;

import java.io.Serializable;

/**
 * A page that makes an entry for a UMCmtListLoadder: its submit action calls onSubmit, and submit
 * hands the data back to the page that started it. Leaving it after editing asks first.
 */
public abstract class MyUMCmtShareCreateActivity extends MyPageActivity {
	/** The added panels, then a title field and an info field, each labelled by its hint. */
	public static class Editor extends MyLinearLayout {
		final EditText title, info;
		int panels;

		public Editor(Context context) {
			super(context);
			title = new MyEditText(context);
			info = new EditText(context);
			info.setMinLines(3);
			addView(title);
			addView(info);
		}

		public void addPanel(View panel) {
			addView(panel, panels++);
		}

		public void setTitleLabel(String label) {
			title.setHint(label);
		}

		public void setInfoLabel(String label) {
			info.setHint(label);
		}

		public String getTitle() {
			return title.getText().toString();
		}

		public String getInfo() {
			return info.getText().toString();
		}
	}

	boolean edited;

	public void setEditor(Editor editor) {
		ScrollView scroll = new ScrollView(this);
		scroll.addView(editor);
		setContentView(scroll);
		addAction("提交", this::onSubmit);
	}

	public void setEdited(boolean edited) {
		this.edited = edited;
	}

	public abstract void onSubmit();

	/** data must be Serializable: it goes back under R.string.activity_data. */
	public void submit(UMCmtListLoadder.CmtData data) {
		setResult(RESULT_OK, new Intent().putExtra(getString(R.string.activity_data), (Serializable) data));
		finish();
	}

	@Override
	public void onBackPressed() {
		if (!edited) {
			super.onBackPressed();
			return;
		}
		new AlertDialog.Builder(this).setMessage("放弃已编辑的内容吗?").setPositiveButton("放弃", (d, which) -> finish())
				.setNegativeButton("继续编辑", null).show();
	}
}
