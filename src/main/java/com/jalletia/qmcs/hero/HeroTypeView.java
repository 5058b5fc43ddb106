/*
 * Hero browse panel with a search box, a menu bar with a position filter, and a three-column hero
 * grid. Typed text goes through SearchTextListener and menu choices through FilterMenuListener.
 * Both build SQL on the hero table and call grid.loadQuery, so grid must be set before either can
 * fire.
 */
package com.jalletia.qmcs.hero;

import android.content.Context;
import android.util.AttributeSet;

import com.hj.qmcs.zs.R;
import com.jalletia.util.AppUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyMenu;
import com.jalletia.util.MyMenuContainer;

import java.util.ArrayList;

public class HeroTypeView extends MyEditText.SearchPanel {
	public HeroTypeView(Context context) {
		super(context);
		MyMenuContainer tabContainer = new MyMenuContainer(this.getContext());
		this.setup("查找英雄(输入名称或拼音首字母)", tabContainer, new SearchTextListener(this));
		
		ArrayList<MyMenu.Item> menuList = new ArrayList<MyMenu.Item>();
		menuList.add(null);
		// "position" names the column this filter applies to; the options that follow are its
		// values.
		MyMenu.Item positionMenu = new MyMenu.Item("类型", "position");
		positionMenu.addOption("战士");
		positionMenu.addOption("肉盾");
		positionMenu.addOption("法师");
		positionMenu.addOption("辅助");
		positionMenu.addOption(null);
		menuList.add(positionMenu);
		
		// The grid is created before initMenus so the menus are attached to it.
		grid = new HeroBrowseGridView(this, this.getContext());
		tabContainer.initMenus(grid, menuList, new FilterMenuListener(this));
	}

	HeroGridView grid;
	
	/**
	 * Base grid that runs a query, maps each row through HeroItemMapper and gives every cell a
	 * transparent background; subclasses supply the click handling.
	 */
	public static abstract class HeroGridView extends ImageTextGridView {
		public HeroGridView(Context context) {
			super(context);
		}
		
		public HeroGridView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public void loadQuery(String query, int columnCount) {
			super.loadData(query, columnCount, new HeroItemMapper(this));
		}

		@Override
		public void setupItemView(ImageText imageText) {
			imageText.setBgColor(AppUtil.getColor(R.color.transparent));
		}
	}
}
