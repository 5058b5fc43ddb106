/*
 * On check, shows the skill's type plus a fixed suffix as the name and its effect as the value.
 * The item tag must be a SkillData from SkillLoader, and the item-creation hook does nothing.
 */
package com.jalletia.qmcs.hero;

import android.view.View;

import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextRadioGroup;

class SkillSelectListener implements ImageTextRadioGroup.OnCheckListener {
	final HeroSkillActivity.SkillView view;

	SkillSelectListener(HeroSkillActivity.SkillView view) {
		this.view = view;
	}

	@Override
	public void onItemCreated(ImageText imageText) {
	}

	@Override
	public void onCheck(View view, ImageText.Item item) {
		HeroSkillActivity.SkillData data = (HeroSkillActivity.SkillData) item.tag;
		this.view.skillInfo.setName(false, data.type + "技能");
		this.view.skillInfo.setValue(false, data.effect);
	}
}
