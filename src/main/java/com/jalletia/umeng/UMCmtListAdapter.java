/*
 * UMCmtListLoadder calls createViewHolder once per row, then initView and bind on the new holder,
 * and routes a tap on it to onItemClick with the holder as the view. addListener is read only
 * once, in the loader's init, so it must be set before init.
 */
package com.jalletia.umeng;

import android.content.Context;
import android.view.View;

import com.jalletia.util.MyLinearLayout;

/** Makes the rows of a UMCmtListLoadder and hears taps on them and on the list's add action. */
public abstract class UMCmtListAdapter {
	public static abstract class ViewHolder extends MyLinearLayout {
		public ViewHolder(Context context) {
			super(context);
		}

		public abstract void initView();

		public abstract void bind(UMCmtListLoadder.CmtItem data);
	}

	final Context context;
	View.OnClickListener addListener;

	public UMCmtListAdapter(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	/** The list's page then has an add action that calls listener. */
	public void setOnAddClickListener(View.OnClickListener listener) {
		addListener = listener;
	}

	public abstract ViewHolder createViewHolder();

	public abstract void onItemClick(View contentView, UMCmtListLoadder.CmtItem data);
}
