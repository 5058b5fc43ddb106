/*
 * Creates and binds one EquipmentItemView per entry shown by the equipment block; each entry must
 * be an EquipmentData or the cast fails.
 */
package com.jalletia.qmcs.hero;

import android.view.View;

import com.jalletia.util.MyLinearLayout;

class EquipmentViewFactory implements MyLinearLayout.ViewFactory {
	EquipmentViewFactory(HeroEquipmentActivity.EquipmentListView view) {
		this.view = view;
	}

	final HeroEquipmentActivity.EquipmentListView view;

	@Override
	public View createView(Object instance) {
		HeroEquipmentActivity.EquipmentItemView equipmentItemView =
				new HeroEquipmentActivity.EquipmentItemView(this.view.getContext());
		equipmentItemView.bind((HeroEquipmentActivity.EquipmentData) instance);
		return equipmentItemView;
	}
}
