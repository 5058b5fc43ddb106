/*
 * Opens the team-creation screen, titled with the current page title plus a suffix, and passes the
 * team size under the type key so the creator builds that many slots.
 */
package com.jalletia.qmcs.diy;

import android.os.Bundle;
import android.view.View;

import com.hj.qmcs.zs.R;
import com.jalletia.util.AppUtil;

class CreateClickListener implements View.OnClickListener {
	final DiyCombineActivity activity;
	CreateClickListener(DiyCombineActivity act) { activity = act; }
	
    @Override public void onClick(View v) {
    	String title = activity.getPageTitle() + "创建";
        Bundle b = DiyCombineCreateActivity.createBundle(title);
        b.putInt(AppUtil.getString(R.string.type), activity.type);
        AppUtil.startActivity(activity, DiyCombineCreateActivity.class, b);
	}
}
