/*
 * Reads a DownloadInfo from the R.string.activity_data extra, shows its name and adds one button
 * per source, in the order the sources were added.
 */
package com.jalletia.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;

/** 游戏下载: the app's name over a button per store; a tap opens that store's page outside the app. */
public class AppDownloadListActivity extends MyPageActivity {
	/** Store names in the order of AppDownloadData.SourceType. */
	static final String[] STORES = {"应用宝", "百度", "360", "小米"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppDownloadList.DownloadInfo info = (AppDownloadList.DownloadInfo) getIntent()
				.getSerializableExtra(AppUtil.getString(R.string.activity_data));
		MyLinearLayout layout = new MyLinearLayout(this);
		TextView name = new TextView(this);
		name.setText(info.name);
		layout.addView(name);
		for (AppDownloadList.AppDownloadData source : info.sources) {
			Button store = new Button(this);
			// The button label is picked by ordinal: the second constant, BAIDU, shows STORES[1].
			store.setText(STORES[source.type.ordinal()]);
			// ACTION_VIEW hands the source's URL to whichever app on the device handles it.
			store.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(source.url))));
			layout.addView(store);
		}
		setContentView(layout);
	}
}
