/*
 * Shows one piece of equipment, looked up by the page title, with its type, price, attributes and
 * effect, plus two grids: the items it is built from and the items built from it. EquipmentData is
 * filled from the equipment table through an EquipmentRowCallback and bound to an
 * EquipmentInfoView. Each EquipmentGridView counts rows as its EquipmentItemMapper maps them, so
 * bind can hide a block whose query found nothing. Tapping a grid item opens this screen again for
 * that item, and the page gets a chat room keyed by the equipment name.
 */
package com.jalletia.qmcs.game_data;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.ChatManager;
import com.jalletia.util.ClickableGridView;
import com.jalletia.util.ImageText;
import com.jalletia.util.InfoBlock;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.AppUtil;

import java.io.Serializable;

public class EquipmentInfoActivity extends MyPageActivity {
	
	public static class EquipmentData implements Serializable{
		private static final long serialVersionUID = 1L;
	    
	    /**
	     * Each field is copied from the equipment column of the same name; icon holds a drawable
	     * resource id.
	     */
	    String name;
	    /**
	     * Comma-separated names of the items this one is built from; bind turns it into an IN
	     * list.
	     */
	    String child; // data for compose equipments
	    String attr;
	    String effect;
	    String price;
	    String type;
	    int icon;
	    
	    /**
	     * Overwrites every field of data from the cursor's current row, so the cursor must already
	     * be positioned on a row.
	     */
	    public static void fillFromCursor(Cursor cursor, EquipmentData data) {
	    	data.name = 	MyDBManager.getString(cursor, "name");
	    	data.child = 	MyDBManager.getString(cursor, "child");
	    	data.attr = 	MyDBManager.getString(cursor, "attr");
	    	data.effect = 	MyDBManager.getString(cursor, "effect");
	    	data.price = 	MyDBManager.getString(cursor, "price");
	    	data.type = 	MyDBManager.getString(cursor, "type");
	    	data.icon = 	MyDBManager.getInt(cursor, "icon");
	    }
	    
	    // create new instance instead
		public static EquipmentData fromCursor(Cursor cursor){
	    	EquipmentData data = new EquipmentData();
	    	fillFromCursor(cursor, data);
	    	return data;
	    }
	    
	    /**
	     * The callback fills ret in place, so ret is returned as is; if no row reaches the
	     * callback its strings stay null and icon stays 0.
	     */
	    public static EquipmentData findByName(String name){
	    	EquipmentData ret = new EquipmentData();
	    	String sql = "select * from equipment where name = " + MyDBManager.quote(name);
	    	MyDBManager.query(sql, new EquipmentRowCallback(ret));
	    	return ret;
	    }
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getPageTitle();
        EquipmentInfoView view = new EquipmentInfoView(this);
        EquipmentData data = EquipmentData.findByName(name);
        view.bind(data);
        ChatManager.Room room = new ChatManager.Room(name, "equipment_" + name);
        setPageContent(view, room);
    }
    
    
    /**
     * The constructor pairs each InfoBlock with its own EquipmentGridView; bind fills the text and
     * runs both grid queries.
     */
    class EquipmentInfoView extends MyLinearLayout {
    	ImageView icon;
    	TextView info, effect;
    	InfoBlock decompose, compose;
    	EquipmentGridView decomposeGrid, composeGrid;
    	
		public EquipmentInfoView(Context context) {
			super(context);
			inflateLayout(R.layout.equipment_info_view);
			
			icon = (ImageView)findViewById(R.id.icon);
			info = (TextView)findViewById(R.id.info);
			effect = (TextView)findViewById(R.id.effect);
			
			decompose = (InfoBlock)findViewById(R.id.decompose);
			decompose.setTitle("合成所需");
			decomposeGrid = new EquipmentGridView(getContext());
			decompose.setContent(decomposeGrid);
			
			compose = (InfoBlock)findViewById(R.id.compose);
			compose.setTitle("可合成装备");
			composeGrid = new EquipmentGridView(getContext());
			compose.setContent(composeGrid);
		}
		
		public void bind(EquipmentData data) {
	    	icon.setBackgroundResource(data.icon);
	    	info.setText(String.format("类型：%s\n价格：%s", data.type, data.price));
	    	
	    	// Attributes and effect are joined by a newline only when both are non-empty, e.g.
	    	// attr A and effect E give A then E on two lines, while an empty attr gives just E;
	    	// both must be non-null.
	    	String str = data.attr;
	    	if(data.effect.length() != 0){
	    		if(str.length() != 0)
	    			str += "\n";
		    	str += data.effect;
	    	}
	    	effect.setText(str);
			
	    	// decompose info
	    	String decomposeSql = String.format("select * from equipment where name in (\"%s\")", 
	    			data.child.replace(",", "\",\""));
	    	decomposeGrid.query(decomposeSql, 5);
	    	// The block is hidden when no rows were mapped by the time query returns.
	    	AppUtil.setGone(decompose, decomposeGrid.getResultCount() == 0);
	    	
	    	// compose info
	    	String composeSql = String.format("select * from equipment where child like \"%%%s%%\"", data.name);
	    	composeGrid.query(composeSql, 4);
	    	AppUtil.setGone(compose, composeGrid.getResultCount() == 0);
		}
    }
    
    
    class EquipmentGridView extends ClickableGridView {

		public EquipmentGridView(Context context) {
			super(context);
		}
		
		/**
		 * Rows mapped since the last query; EquipmentItemMapper increments it directly.
		 */
		int m_resultCount = 0;
		public void query(String sql, int column){
			// Reset before loading so the count covers only this query.
			m_resultCount = 0;
			super.loadData(sql, column, new EquipmentItemMapper(this));
		}
		
		public int getResultCount(){
			return m_resultCount;
		}
		
		@Override public void onItemClicked(ImageText.Item data) {
			Bundle b = EquipmentInfoActivity.createBundle(data.title);
			// With FLAG_ACTIVITY_NO_HISTORY the opened screen is not kept in the back stack once
			// the user leaves it.
			AppUtil.startActivity(getContext(), EquipmentInfoActivity.class, b, Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
    }

}
