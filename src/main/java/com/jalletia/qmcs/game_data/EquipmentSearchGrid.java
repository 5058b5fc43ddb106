/*
 * Equipment search result grid: tapping an item opens the detail screen with the item's name as
 * title, which EquipmentInfoActivity then uses to look the item up.
 */
package com.jalletia.qmcs.game_data;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.util.ImageText;
import com.jalletia.util.AppUtil;

class EquipmentSearchGrid extends EquipmentSearchView.SearchGridBase {
	final EquipmentSearchView owner;
	EquipmentSearchGrid(EquipmentSearchView own, Context context) { 
		super(context);
		owner = own; 
	}
	
	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	Bundle b = EquipmentInfoActivity.createBundle(((ImageText.Item)getItemAtPosition(position)).title);
		AppUtil.startActivity(getContext(), EquipmentInfoActivity.class, b);
    }

}
