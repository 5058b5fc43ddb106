/*
 * Opens the combine editor when a combine type row is tapped. It passes the row's item name
 * through DiyCombineActivity.createBundle and adds the item's type number under the type string
 * resource key.
 */
package com.jalletia.qmcs;

import android.os.Bundle;
import android.view.View;

import com.hj.qmcs.zs.R;
import com.jalletia.qmcs.diy.DiyCombineActivity;
import com.jalletia.util.AppUtil;

class CombineTypeItemClickListener implements View.OnClickListener{
	final DiyCombineTypeActivity.CombineTypeItemView itemView;
	
	CombineTypeItemClickListener(DiyCombineTypeActivity.CombineTypeItemView itemView){
		this.itemView = itemView;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = DiyCombineActivity.createBundle(itemView.item.name);
		// itemView.item must already be set by setItem, or this throws NullPointerException; for
		// the 3V3 row the value put here is 3.
		bundle.putInt(AppUtil.getString(R.string.type),  itemView.item.type);
		AppUtil.startActivity(itemView.getContext(), DiyCombineActivity.class, bundle);
	}
}
