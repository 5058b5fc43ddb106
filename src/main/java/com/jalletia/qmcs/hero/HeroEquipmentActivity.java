/*
 * Build tab of the hero screen. It reads HeroData from the intent, lists the hero's equipment
 * builds from the database, and shows each build as a card with a name, a three-column icon grid
 * and a parse text. Data flows listByHero → EquipmentListLoader → loadByHeroAndName →
 * EquipmentDetailLoader → EquipmentIconLoader. The card views are then built by
 * EquipmentViewFactory through the equipment block.
 */
package com.jalletia.qmcs.hero;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageTabSubActiity;
import com.jalletia.qmcs.game_data.EquipmentSearchView;
import com.jalletia.util.AppUtil;
import com.jalletia.util.HtmlUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.InfoBlock;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;

import java.util.ArrayList;

public class HeroEquipmentActivity extends MyPageTabSubActiity {
	/**
	 * One build: its name, the comma-separated equipment names, the parse HTML and the icon items
	 * filled in by the loaders.
	 */
	static class EquipmentData {
		String name;
		String heroName;
		String category;
		String level;
		String equipmentNames;
		String parseText;
		ArrayList<ImageText.Item> items = new ArrayList<ImageText.Item>();
		
		public static ArrayList<EquipmentData> listByHero(String heroName) {
			MyDBManager.open();
			// Grouping by name yields one row per build name; the full rows of each build are
			// fetched again in loadByHeroAndName.
			String sql = String.format("select * from hero_equipment where hero = %s group by name",
					MyDBManager.quote(heroName));
			ArrayList<EquipmentData> equipmentList = new ArrayList<EquipmentData>();
			MyDBManager.query(sql, new EquipmentListLoader(equipmentList, heroName));
			// Open and close bracket all the nested loading. loadByHeroAndName and the icon
			// lookups run from inside this query's callbacks and do not open the database
			// themselves.
			MyDBManager.close();
			return equipmentList;
		}
		
		/**
		 * If several rows match, each one overwrites the name, equipment names and parse text and
		 * adds its own icons, so the items accumulate.
		 */
		public static EquipmentData loadByHeroAndName(String heroName, String name) {
			String sql = String.format("select * from hero_equipment where hero = %s and name = %s",
					MyDBManager.quote(heroName), MyDBManager.quote(name));
			EquipmentData equipmentData = new EquipmentData();
			MyDBManager.query(sql, new EquipmentDetailLoader(equipmentData));
			return equipmentData;
		}
	}
	
	/**
	 * Card for one build: a centered name, the icon grid and padded parse text, stacked in that
	 * order.
	 */
	static class EquipmentItemView extends MyLinearLayout {
		TextView nameText;
		EquipmentSearchView.SearchGridBase equipmentGrid;
		TextView parseText;
		ArrayList<ImageText.Item> items = new ArrayList<ImageText.Item>();
		
		public EquipmentItemView(Context context) {
			super(context);
			this.setBackgroundResource(R.drawable.option_bg_normal);
			nameText = (TextView) AppUtil.inflate(R.layout.textview_normal_font);
			nameText.setGravity(Gravity.CENTER);
			nameText.setTextColor(AppUtil.getColor(R.color.font_biao_ti2));
			this.addView(nameText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			
			equipmentGrid = new EquipmentBuildGridView(this, this.getContext());
			this.addView(equipmentGrid, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			
			parseText = (TextView) AppUtil.inflate(R.layout.textview_normal_font);
			int spacing = AppUtil.getDimen(R.dimen.dp10);
			parseText.setPadding(spacing, 0, spacing, spacing);
			this.addView(parseText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
		
		public void bind(EquipmentData equipmentData) {
			parseText.setText(HtmlUtil.fromHtml(equipmentData.parseText));
			// HTML is set either way, but an empty parse text hides the view.
			AppUtil.setGone(parseText, equipmentData.parseText.length() == 0);
			// Icons are laid out three per row.
			equipmentGrid.setItems(equipmentData.items, 3);
			nameText.setText(equipmentData.name);
		}
	}
	
	class EquipmentListView extends MyLinearLayout {
		HeroIconView heroIcon;
		InfoBlock equipmentBlock;

		public EquipmentListView(Context context) {
			super(context);
			this.inflateLayout(R.layout.hero_equipment_view);
			heroIcon = (HeroIconView) this.findViewById(R.id.hero_icon);
			equipmentBlock = (InfoBlock) this.findViewById(R.id.equipment_block);
			equipmentBlock.setTitle("英雄出装");
		}
		
		public void bind(HeroAboutActivity.HeroData heroData) {
			heroIcon.bind(heroData);
			ArrayList<EquipmentData> list = EquipmentData.listByHero(heroData.name);
			equipmentBlock.setItems(list, new EquipmentViewFactory(this));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		HeroAboutActivity.HeroData heroData = (HeroAboutActivity.HeroData) intent
				.getSerializableExtra(AppUtil.getString(R.string.activity_data));
		
		EquipmentListView equipmentListView = new EquipmentListView(this);
		equipmentListView.bind(heroData);
		this.setMainView(equipmentListView);
	}
}
