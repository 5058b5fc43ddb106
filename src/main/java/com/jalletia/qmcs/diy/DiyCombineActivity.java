/*
 * Lists shared hero teams for one team size and lets the user add new ones. onCreate reads the
 * size from the intent, picks the list key for it, and hands an adapter to a UMCmtListLoadder that
 * becomes the content view. The add button launches the creation screen; on RESULT_OK the
 * CombineData it returns is added to the list with the current user. CombineData converts between
 * its fields and JSON and builds the SQL that loads its heroes.
 */
package com.jalletia.qmcs.diy;

import android.content.Intent;
import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.community.CommunityUtil;
import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.DataUtil;
import com.jalletia.util.AppUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DiyCombineActivity extends MyPageActivity {
	/**
	 * Team size, read from the intent under the type key and defaulting to three.
	 */
	int type = 3; // team size
	UMCmtListLoadder listLoader;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(AppUtil.getString(R.string.type), 3);
        
		CombineListAdapter adapter = new CombineListAdapter(this, this);
		adapter.setOnAddClickListener(new CreateClickListener(this));
		String key = "";
		// Only 5 gets its own key; any other value falls through default into case 3 and uses the
		// three-hero list.
		switch (type) {
		default:
		case 3:
			key = "diy_hero_team_3";
			break;
		case 5:
			key = "diy_hero_team_5";
			break;
		}
		
		listLoader = new UMCmtListLoadder(this);
		listLoader.init(adapter, key, null);
		setContentView(listLoader);
    }
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// When the result is OK, the intent must carry a CombineData under the activity_data
			// key.
			CombineData d = (CombineData)data.getSerializableExtra(AppUtil.getString(R.string.activity_data));
			listLoader.addItem(new UMCmtListLoadder.CmtItem(d, CommunityUtil.getUser(this)));
		}
	}

    public static class CombineData extends UMCmtListLoadder.CmtData implements Serializable{
		private static final long serialVersionUID = 1L;
		
		public String title, info;
		public ArrayList<String> heroes;
	
		/**
		 * getString throws on a missing key and the error is only logged, so later fields stay
		 * unset, e.g. JSON without info keeps title but leaves info and heroes null.
		 */
		@Override public void parseJsonObject(JSONObject jobj) {
			try {
				title = jobj.getString("title");
				info = jobj.getString("info");
				heroes = DataUtil.getJsonStringList("hero", jobj);
			} catch (JSONException e) { AppUtil.logError("DiyCombineData parseJsonObject", e); }
		}
		
		@Override public JSONObject toJsonObject() {
			JSONObject jobj = new JSONObject();
			try {
		    	jobj.put("title", title);
		    	jobj.put("info", info);
		    	DataUtil.putJsonStringList("hero", heroes, jobj);
			} catch (JSONException e) { AppUtil.logError("DiyCombineData toJsonObject", e); }
			return jobj;
		}
		
		/**
		 * Produces an IN query over the quoted names, e.g. heroes A and B give select * from hero
		 * where name in (quote(A),quote(B)); heroes must be non-null.
		 */
		String buildHeroQuery(){
			StringBuilder sql = new StringBuilder();
			sql.append("select * from hero where name in (");
			for(int i=0, l=heroes.size(); i<l ; i++){
				if(i != 0)
					sql.append(",");
				sql.append(MyDBManager.quote(heroes.get(i)));
			}
			sql.append(")");
			return sql.toString();
		}
    }
}
