/*
 * Adapter for the team list that creates one CombineViewHolder per row; a click on a row does
 * nothing, while taps on heroes are handled by the row's own grid.
 */
package com.jalletia.qmcs.diy;

import android.content.Context;
import android.view.View;

import com.jalletia.umeng.UMCmtListAdapter;
import com.jalletia.umeng.UMCmtListLoadder;

class CombineListAdapter extends UMCmtListAdapter  {

	final DiyCombineActivity activity;
	CombineListAdapter(DiyCombineActivity act, Context ctx) { 
		super(ctx);
		activity = act;
	}
	
	@Override public UMCmtListAdapter.ViewHolder createViewHolder() { return new CombineViewHolder(this, getContext()); }
	@Override public void onItemClick(View contentView, UMCmtListLoadder.CmtItem data) { }
}
