/*
 * Result grid inside the hero dialog: picking a hero copies its title and icon into the target
 * slot, stores the title as the slot's tag, and dismisses the dialog holding this grid.
 */
package com.jalletia.qmcs.diy;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.dialog.CustomDialog;
import com.jalletia.qmcs.hero.HeroTypeView;
import com.jalletia.util.ImageText;

class HeroPickGridView extends HeroTypeView.HeroGridView {
	final CombineHeroPicker owner;
	private final CustomDialog dialog;
	private final ImageText target;
	
	HeroPickGridView(CombineHeroPicker parent, Context context, ImageText it, CustomDialog dlg) {
		super(context);
		owner = parent;
		target = it;
		dialog = dlg;
	}
	
	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageText.Item itemData = (ImageText.Item) getItemAtPosition(position);
		target.setLabel(itemData.title);
		target.setImage(itemData.icon);
		target.setTag(itemData.title);
		dialog.dismiss();
	}
}
