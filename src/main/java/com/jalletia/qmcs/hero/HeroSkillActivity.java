/*
 * Skill tab that loads the hero's skills into a radio group; selecting one shows that skill's type
 * and effect. It also builds a table of icons showing which skill to raise at each level.
 * SkillLoader stores a SkillData in each item's tag, which SkillSelectListener reads back. The
 * level order comes from the hero's skill_add list of skill names.
 */
package com.jalletia.qmcs.hero;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageTabSubActiity;
import com.jalletia.title_container.NameValueVertical;
import com.jalletia.util.AppUtil;
import com.jalletia.util.HtmlUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextRadioGroup;
import com.jalletia.util.ImageTextTable;
import com.jalletia.util.InfoBlock;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;

import java.util.ArrayList;

public class HeroSkillActivity extends MyPageTabSubActiity {
	/**
	 * Plain holder for one skill row; carried in an item's tag.
	 */
	public static class SkillData {
		String name;
		String effect;
		String type;
		int icon;
	}
	
	class SkillView extends MyLinearLayout {
		HeroIconView heroIcon;
		InfoBlock skillList;
		InfoBlock skillAddBlock;
		ImageTextRadioGroup skillRadioGroup;
		NameValueVertical skillInfo;
		ImageTextTable skillAddTable;
		TextView skillAddParseText;

		public SkillView(Context context) {
			super(context);
			this.inflateLayout(R.layout.hero_skill_view);
			heroIcon = (HeroIconView) this.findViewById(R.id.hero_icon);
			skillList = (InfoBlock) this.findViewById(R.id.skill_list);
			skillList.setTitle("英雄技能");
			skillAddBlock = (InfoBlock) this.findViewById(R.id.skill_add);
			skillAddBlock.setTitle("技能加点");
			
			skillAddTable = new SkillAddTable(this, this.getContext());
			// Inserted as the block's second child.
			skillAddBlock.addView(skillAddTable, 1);
			skillRadioGroup = (ImageTextRadioGroup) this.findViewById(R.id.skill_radio_group);
			skillRadioGroup.setAutoCheck(false);
			skillInfo = (NameValueVertical) this.findViewById(R.id.skill_info);
			skillAddParseText = (TextView) this.findViewById(R.id.skill_add_parse);
		}
		
		public void bind(HeroAboutActivity.HeroData heroData) {
			ArrayList<ImageText.Item> skillList = loadSkills(heroData.name);
			heroIcon.bind(heroData);
			skillRadioGroup.setItems(skillList, new SkillSelectListener(this));
			skillAddParseText.setText(HtmlUtil.fromHtml(heroData.skillAddParse));
			
			// An empty skill_add hides the whole skill-add block.
			if (heroData.skillAdd.length() != 0) {
				String[] nameList = heroData.skillAdd.split(",");
				ArrayList<ImageText.Item> skillAddList = new ArrayList<ImageText.Item>();
				// Example: skillAdd "A,B,A" with skills A and B gives Lv.1 with A's icon, Lv.2
				// with B's and Lv.3 with A's. A name that matches no skill adds nothing and does
				// not advance the level. The break takes the first skill with that title.
				int level = 1;
				for (String name : nameList) {
					for (ImageText.Item item : skillList) {
						if (name.equals(item.title)) {
							ImageText.Item skillItem = new ImageText.Item();
							skillItem.title = "Lv." + level;
							skillItem.icon = item.icon;
							skillAddList.add(skillItem);
							level ++;
							break;
						}
					}
				}

				// Five level cells per row.
				skillAddTable.setItems(skillAddList, 5);
			} else {
				AppUtil.setGone(skillAddBlock, true);
			}
		}
	}
	
	/**
	 * Returns the hero's skills in the order rows arrive, each item holding a SkillData tag.
	 */
	ArrayList<ImageText.Item> loadSkills(String heroName) {
		ArrayList<ImageText.Item> skillList = new ArrayList<ImageText.Item>();
		String sql = "select * from skill where hero = " + MyDBManager.quote(heroName);
		MyDBManager.query(sql, new SkillLoader(this, skillList));
		return skillList;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		HeroAboutActivity.HeroData heroData = (HeroAboutActivity.HeroData) intent
				.getSerializableExtra(AppUtil.getString(R.string.activity_data));
		SkillView skillView = new SkillView(this);
		skillView.bind(heroData);
		setMainView(skillView);
	}
}
