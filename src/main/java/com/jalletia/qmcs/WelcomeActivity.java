/*
 * Shows a welcome screen featuring a randomly chosen hero from the local database, then moves on
 * to MainActivity. A random id is drawn, and WelcomeCursorCallback copies the matching row into a
 * HeroData. The welcome layout is then filled from that HeroData.
 */
package com.jalletia.qmcs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyWelcomeActivity;
import com.jalletia.qmcs.hero.HeroAboutActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

public class WelcomeActivity extends MyWelcomeActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		HeroAboutActivity.HeroData hero;
		// The lower bound is 1 and the upper bound is the value MyDBManager.queryInt returns for
		// the hero table's id column.
		int id = AppUtil.randomInt(1,
				MyDBManager.queryInt("hero", "id"));

		hero = new HeroAboutActivity.HeroData();
		// The id is an int formatted with %d, so the query text holds only digits in that
		// position.
		MyDBManager.query(String.format("select * from hero where id = %d", id),
				new WelcomeCursorCallback(this, hero));
		
		View welcomeView = AppUtil.inflate(R.layout.welcome_activity);// 加载图片资源和故事
		((ImageView)welcomeView.findViewById(R.id.icon)).setImageResource(hero.icon);
		((TextView)welcomeView.findViewById(R.id.name)).setText(hero.name);
		((TextView)welcomeView.findViewById(R.id.talk)).setText(hero.talk);
		((TextView)welcomeView.findViewById(R.id.story_info)).setText(hero.bg);			
		
		setShowTime(1000);
		showWelcome(welcomeView, MainActivity.class);
	}

	// add resources fetch
	@Override
	protected void addFetchers(ArrayList<AppUtil.Fetcher> fetchers) {
	}

}
