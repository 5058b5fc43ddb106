/*
 * Screen for composing a new team. onCreate builds a picker with as many slots as the requested
 * size and adds it to the editor with the title and info labels. collectData gathers title, info
 * and picker names into a CombineData. It runs on every key event to flag the form as edited and
 * again on submit, where the team is rejected with a toast unless its hero count equals the size.
 */
package com.jalletia.qmcs.diy;

import android.os.Bundle;
import android.view.KeyEvent;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyUMCmtShareCreateActivity;
import com.jalletia.util.ToastUtil;
import com.jalletia.util.AppUtil;

public class DiyCombineCreateActivity extends MyUMCmtShareCreateActivity {
	int type = 3;
    CombineHeroPicker heroPicker;
    MyUMCmtShareCreateActivity.Editor editor;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(AppUtil.getString(R.string.type), 3);
        
        heroPicker = new CombineHeroPicker(this);
        heroPicker.fillHeroSlots(type);
        
        editor = new MyUMCmtShareCreateActivity.Editor(this);
        setEditor(editor);
        editor.addPanel(heroPicker);
        editor.setTitleLabel("神团名");
        editor.setInfoLabel("搭配心得");
    }
    
    @Override public boolean dispatchKeyEvent(KeyEvent event) {
    	DiyCombineActivity.CombineData data = collectData();
    	// The form counts as edited when any field has content; title and info must be non-null
    	// here.
    	setEdited(data.title.length() != 0 || data.info.length() != 0 || data.heroes.size() > 0);
    	return super.dispatchKeyEvent(event);
    }
    
    DiyCombineActivity.CombineData collectData(){
    	DiyCombineActivity.CombineData data = new DiyCombineActivity.CombineData();
    	data.title = editor.getTitle();
    	data.info = editor.getInfo();
    	data.heroes = heroPicker.getItemNames();
    	return data;
    }
   
	@Override public void onSubmit() {
		DiyCombineActivity.CombineData d = collectData();
		// E.g. with type 5 and four names the toast shows 5 and nothing is submitted.
		if(d.heroes.size() != type){
			ToastUtil.show(this, String.format("要选%d个英雄哦", type));
			return;
		}
		submit(d);
	}
}
