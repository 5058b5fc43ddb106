package com.jalletia.umeng;

import android.content.Context;
import android.view.View;

import com.jalletia.util.MyLinearLayout;

public abstract class UMCmtListAdapter {
	public static abstract class ViewHolder extends MyLinearLayout {
		public ViewHolder(Context context) {
			super(context);
		}

		public abstract void initView();

		public abstract void bind(UMCmtListLoadder.CmtItem data);
	}

	final Context context;

	public UMCmtListAdapter(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void setOnAddClickListener(View.OnClickListener listener) {
	}

	public abstract ViewHolder createViewHolder();

	public abstract void onItemClick(View contentView, UMCmtListLoadder.CmtItem data);
}
