/*
 * Makes one CombineTypeItemView for each data object a CombineTypeList hands in, and fills the
 * view through setItem before returning it.
 */
package com.jalletia.qmcs;

import android.view.View;

import com.jalletia.util.MyLinearLayout;

class CombineTypeViewFactory implements MyLinearLayout.ViewFactory{
	final DiyCombineTypeActivity.CombineTypeList listView;
	
	CombineTypeViewFactory(DiyCombineTypeActivity.CombineTypeList listView){
		this.listView = listView;
	}
	
	@Override
	public View createView(Object data) {
		// CombineTypeItemView is a non-static inner class of the activity, so it is created
		// through the list's outer activity reference.
		DiyCombineTypeActivity.CombineTypeItemView view = listView.activity.new CombineTypeItemView(listView.getContext());
		// data must be a CombineTypeItem, or the cast throws ClassCastException.
		view.setItem((DiyCombineTypeActivity.CombineTypeItem)data);
		return view;
	}
	
}
