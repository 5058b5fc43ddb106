/*
 * Attribute tab: reads HeroData from the intent and shows the header, a quote line, the story and
 * the usage text, the last two parsed as HTML.
 */
package com.jalletia.qmcs.hero;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageTabSubActiity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.HtmlUtil;
import com.jalletia.util.InfoBlock;
import com.jalletia.util.MyLinearLayout;

public class HeroInfoActivity extends MyPageTabSubActiity {
	class InfoView extends MyLinearLayout {
		HeroIconView heroIcon;
		InfoBlock useBlock;
		InfoBlock storyBlock;
		TextView talkText;
		TextView storyInfoText;

		public InfoView(Context context) {
			super(context);
			this.inflateLayout(R.layout.hero_info_view);
			heroIcon = (HeroIconView) this.findViewById(R.id.hero_icon);
			useBlock = (InfoBlock) this.findViewById(R.id.use);
			useBlock.setTitle("英雄用法");
			storyBlock = (InfoBlock) this.findViewById(R.id.story);
			storyBlock.setTitle("英雄故事");
			talkText = (TextView) this.findViewById(R.id.talk);
			storyInfoText = (TextView) this.findViewById(R.id.story_info);
		}
		
		public void bind(HeroAboutActivity.HeroData heroData) {
			heroIcon.bind(heroData);
			// For example, nickname "N" and talk "T" give N：“T”, with a full-width colon and
			// quotes.
			talkText.setText(String.format("%s：“%s”", heroData.nickname, heroData.talk));
			// The bg column feeds the story text; storyBlock only gets its title in the
			// constructor.
			storyInfoText.setText(HtmlUtil.fromHtml(heroData.bg));
			useBlock.setContent(HtmlUtil.fromHtml(heroData.use));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		HeroAboutActivity.HeroData heroData = (HeroAboutActivity.HeroData) intent
				.getSerializableExtra(AppUtil.getString(R.string.activity_data));
		InfoView infoView = new InfoView(this);
		infoView.bind(heroData);
		setMainView(infoView);
	}
}
