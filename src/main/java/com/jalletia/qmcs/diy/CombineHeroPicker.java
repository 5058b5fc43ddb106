/*
 * Turns a grid into a hero-team picker. fillHeroSlots lays out one placeholder slot per team
 * member. Tapping a slot opens a dialog with a searchable hero grid. Both that grid's first query
 * and every search call buildExcludeList, so heroes already named in the picker are left out. A
 * HeroPickGridView then writes the chosen hero into the tapped slot and closes the dialog, and
 * getItemNames reduces each slot name before it feeds the exclusion list or a submitted team.
 */
package com.jalletia.qmcs.diy;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.dialog.CustomDialog;
import com.jalletia.qmcs.hero.HeroTypeView;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyEditText;
import com.jalletia.util.R;
import com.jalletia.util.DataUtil;

import java.util.ArrayList;

public class CombineHeroPicker extends DiyCombineShowGridView {
    /**
     * Number of slots last requested through fillHeroSlots; three until it is called.
     */
    int heroCount = 3;
	public CombineHeroPicker(Context context) { super(context); }
	
	/**
	 * Replaces every item with size placeholder slots labelled with a 1-based index, e.g. size 5
	 * gives slots numbered 1 to 5; the grid always uses three columns whatever the size.
	 */
	public void fillHeroSlots(int size){
		heroCount = size;
		ArrayList<ImageText.Item> list = new ArrayList<ImageText.Item>();
    	for(int i=0 ; i<size ; i++){
        	String name = "英雄" + (i + 1);
    		list.add(createSlot(name));
    	}
    	setItems(list, 3);
	}
	
	ImageText.Item createSlot(String name){
		// The name serves as both label and tag, and the add-button drawable marks the slot as
		// still to be filled.
		return new ImageText.Item(name, R.drawable.s_btn_add, name);
	}
  
    @Override public ArrayList<String> getItemNames() {
        ArrayList<String> ret = super.getItemNames();
        ArrayList<String> newRet = new ArrayList<String>();
        for(String s: ret){
        	// Each name is cut with DataUtil.substringBefore at a newline; the exclusion SQL and
        	// the submitted team both use this reduced form.
        	newRet.add(DataUtil.substringBefore(s, "\n"));
        }
        return newRet;
    }

	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The clicked view is the slot itself, kept so the pick grid can overwrite its label,
		// image and tag.
		final ImageText it = (ImageText)view;
		final CustomDialog heroSelectDialog = new CustomDialog();
        MyEditText.SearchPanel searchView = new MyEditText.SearchPanel(getContext());
        
        // grid view to show search result
        final HeroTypeView.HeroGridView grid = new HeroPickGridView(this, getContext(), it, heroSelectDialog);        
        // The dialog first lists every hero not already in the picker.
        String sql = String.format("select * from hero where name not in (%s)", buildExcludeList());
        grid.loadQuery(sql, 3);
        
        // text listener which excutes search
        MyEditText.OnSearchListener listener = new SearchTextListener(this, grid);
        
        searchView.setup("查找英雄", grid, listener);
        
    	heroSelectDialog.setContent(searchView, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    	heroSelectDialog.show();
    }

    /**
     * Builds a comma-separated list of quoted names for a NOT IN clause, e.g. names A and B give
     * quote(A),quote(B); the comma is added before every name but the first.
     */
    String buildExcludeList(){
    	ArrayList<String> exclude = getItemNames();
    	String sql = "";
    	for(String name : exclude){
    		if(sql.length() != 0)
    			sql += ",";
    		sql += MyDBManager.quote(name);
    	}
    	return sql;
    }
}
