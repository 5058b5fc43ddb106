/*
 * Grid of equipment icons inside one build card. Tapping a cell opens the equipment detail screen.
 * The tapped item's title is used as the equipment name, so cells must hold ImageText.Item objects
 * whose title is that name.
 */
package com.jalletia.qmcs.hero;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.qmcs.game_data.EquipmentInfoActivity;
import com.jalletia.qmcs.game_data.EquipmentSearchView;
import com.jalletia.util.AppUtil;
import com.jalletia.util.ImageText;

class EquipmentBuildGridView extends EquipmentSearchView.SearchGridBase {
	final HeroEquipmentActivity.EquipmentItemView view;

	EquipmentBuildGridView(HeroEquipmentActivity.EquipmentItemView view, Context context) {
		super(context);
		
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes the list given to setItems in EquipmentItemView.bind, so this item
		// is one built by EquipmentIconLoader.
		ImageText.Item item = (ImageText.Item) this.getItemAtPosition(position);
		Bundle searchBundle = EquipmentInfoActivity.createBundle(item.title);
		AppUtil.startActivity(this.getContext(), EquipmentInfoActivity.class, searchBundle);
	}
}
