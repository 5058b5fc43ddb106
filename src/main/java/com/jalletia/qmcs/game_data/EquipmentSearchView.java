/*
 * Search panel for equipment. The text listener and the type tabs both query one shared grid,
 * which sits inside the type container. The tabs filter by the type column, and the last tab
 * passes null to list everything. SearchGridBase holds the item sizing and maps rows with
 * EquipmentNameMapper; subclasses supply the click action.
 */
package com.jalletia.qmcs.game_data;

import android.content.Context;

import com.hj.qmcs.zs.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeChoiceView;
import com.jalletia.util.AppUtil;

import java.util.ArrayList;

public class EquipmentSearchView extends MyEditText.SearchPanel {
	/**
	 * Shared result grid, reached as owner.grid by both the search and the type listener.
	 */
	SearchGridBase grid;
	public EquipmentSearchView(Context context) {
		super(context);
		TypeChoiceContainer tcc = new TypeChoiceContainer(getContext());
        
        setup("查找装备(输入名称或拼音首字母)", tcc, new EquipmentSearchListener(this));
		
        // The listener handed to setup reads owner.grid when it runs, so it must not fire before
        // this assignment.
        grid = new EquipmentSearchGrid(this, getContext());
        tcc.setContent(grid);
        
        // choice type
        ArrayList<TypeChoiceView.Type> typeList = new ArrayList<TypeChoiceView.Type>();
        typeList.add(new TypeChoiceView.Type("移动", "移动类"));
        typeList.add(new TypeChoiceView.Type("防御", "防御类"));
        typeList.add(new TypeChoiceView.Type("法术", "法术类"));
        typeList.add(new TypeChoiceView.Type("攻击", "攻击类"));
        // A null value means no type filter in EquipmentTypeListener.
        typeList.add(new TypeChoiceView.Type("全部", null));
        tcc.setTypes(typeList, new EquipmentTypeListener(this));
	}
	
	public static abstract class SearchGridBase extends ImageTextGridView{
		int itemWidth = AppUtil.getDimen(R.dimen.dp60);
		int itemHeight = AppUtil.getDimen(R.dimen.dp45);
		int textSize = AppUtil.getDimen(R.dimen.sp13);
		
		public SearchGridBase(Context context) { super(context); }
		
		public void query(String sql, int column){
			super.loadData(sql, column, new EquipmentNameMapper(this));
		}

		@Override public void setupItemView(ImageText item) {
			// Images are square, itemWidth on each side.
			item.setImageSize(itemWidth, itemWidth);
			item.setFontSize(textSize);
			item.setLabelSize(LayoutParams.WRAP_CONTENT, itemHeight);
		}
	}
}
