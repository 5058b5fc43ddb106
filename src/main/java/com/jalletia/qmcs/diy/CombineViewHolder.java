/*
 * Row view for one saved team. initView inflates the layout and finds the title view and hero
 * grid, and must run before bind. bind parses the row's JSON into a CombineData, shows its title
 * and info, and loads its heroes into the grid in three columns.
 */
package com.jalletia.qmcs.diy;

import android.content.Context;

import com.hj.qmcs.zs.R;
import com.jalletia.title_container.TitleText;
import com.jalletia.umeng.UMCmtListAdapter;
import com.jalletia.umeng.UMCmtListLoadder;

class CombineViewHolder extends UMCmtListAdapter.ViewHolder {

	final CombineListAdapter owner;
	TitleText titleView;
	DiyCombineShowGridView heroGrid;

	CombineViewHolder(CombineListAdapter own, Context ctx) { 
		super(ctx);
		owner = own;
	}
	
	@Override public void initView(){
		inflateLayout(R.layout.diy_combine_show);
		heroGrid = (DiyCombineShowGridView)findViewById(R.id.combine_gridview);
		titleView = (TitleText)findViewById(R.id.info);
	}
	
	@Override public void bind(UMCmtListLoadder.CmtItem data){
		DiyCombineActivity.CombineData d = new DiyCombineActivity.CombineData();
		d.parseJsonObject(data.getJson());
		titleView.setTitle(d.title);
		titleView.setContent(d.info, false);
		heroGrid.loadQuery(d.buildHeroQuery(), 3);
	}
}
