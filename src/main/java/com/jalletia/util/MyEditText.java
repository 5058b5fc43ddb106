/*
 * A single-line EditText plus two search layouts built on it. SearchPanel reports the text on
 * every edit, SearchBar only when its button is tapped; both hand the text to an OnSearchListener.
 */
package com.jalletia.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A one-line text field, and the search layouts built on it. */
public class MyEditText extends EditText {
	public interface OnSearchListener {
		void onSearch(String text);
	}

	public MyEditText(Context context) {
		super(context);
		setSingleLine(true);
	}

	/** A search field over a content view; every change of the text searches again. */
	public static class SearchPanel extends MyLinearLayout {
		protected MyEditText edit;

		public SearchPanel(Context context) {
			super(context);
			edit = new MyEditText(context);
			// The field is added in the constructor, so it stays above whatever setup later
			// appends.
			addView(edit, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}

		public MyEditText getEdit() {
			return edit;
		}

		/**
		 * Call once: each call appends another content view and adds another watcher.
		 */
		public void setup(String hint, View content, final OnSearchListener listener) {
			edit.setHint(hint);
			AppUtil.appendView(this, content);
			edit.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// This also runs when code sets the text, and with the empty text after
					// clearing, so the listener must accept an empty query.
					listener.onSearch(s.toString());
				}
			});
		}
	}

	/** A search field with a button; the button searches for the text. */
	public static class SearchBar extends LinearLayout {
		protected MyEditText edit;
		protected Button button;

		public SearchBar(Context context) {
			super(context);
			setOrientation(HORIZONTAL);
			edit = new MyEditText(context);
			// Weight 1 with width 0 gives the field all the width the wrap-content button leaves.
			addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			button = new Button(context);
			button.setText("搜索");
			addView(button, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}

		public MyEditText getEdit() {
			return edit;
		}

		public void setup(String hint, final OnSearchListener listener) {
			edit.setHint(hint);
			button.setOnClickListener(v -> listener.onSearch(edit.getText().toString()));
		}
	}
}
