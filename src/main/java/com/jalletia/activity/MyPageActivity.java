package com.jalletia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import com.hj.qmcs.zs.R;
import com.jalletia.chat.ChatActivity;
import com.jalletia.chat.ChatManager;
import com.jalletia.util.AppUtil;

import java.util.ArrayList;

/** A page: its title, from its bundle, in the action bar, and its actions as action-bar items. */
public class MyPageActivity extends Activity {
	public static final String TITLE = "page_title";
	final ArrayList<String> actionTitles = new ArrayList<String>();
	final ArrayList<Runnable> actions = new ArrayList<Runnable>();

	public static Bundle createBundle(String title) {
		Bundle bundle = new Bundle();
		bundle.putString(TITLE, title);
		return bundle;
	}

	public String getPageTitle() {
		return getIntent().getStringExtra(TITLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getPageTitle());
	}

	/** Adds an action-bar item; its id is its place among the page's actions. */
	public int addAction(String title, Runnable action) {
		actionTitles.add(title);
		actions.add(action);
		invalidateOptionsMenu();
		return actions.size() - 1;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		for (int i = 0; i < actionTitles.size(); i++)
			menu.add(Menu.NONE, i, i, actionTitles.get(i)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() >= 0 && item.getItemId() < actions.size()) {
			actions.get(item.getItemId()).run();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/** The chat action opens the room. */
	public void setChatRoom(final ChatManager.Room room) {
		addAction("聊天室", () -> {
			Bundle bundle = ChatActivity.createChatBundle(room.name);
			bundle.putString(AppUtil.getString(R.string.id), room.key);
			AppUtil.startActivity(this, ChatActivity.class, bundle);
		});
	}

	/** A scrolling page of view, with the chat action of its room. */
	public void setPageContent(View view, ChatManager.Room room) {
		ScrollView scroll = new ScrollView(this);
		scroll.addView(view);
		setContentView(scroll);
		setChatRoom(room);
	}
}
