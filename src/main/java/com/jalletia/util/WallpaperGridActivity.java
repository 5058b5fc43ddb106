/*
 * One activity with two modes, chosen by the url extra. Without it, the page shows a three-column
 * grid of thumbnails loaded through ImageLoader. With it, the page shows one picture fetched by
 * FileLoader and offers it as the wallpaper.
 */
package com.jalletia.util;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.jalletia.activity.MyPageActivity;

import java.io.File;
import java.io.IOException;

/**
 * Wallpapers (ImageSource.Data under R.string.activity_data): the thumbnails in a grid. A tapped
 * one opens this page again on its big picture (R.string.url), fetched once into the data's path,
 * with the action that sets it as the wallpaper.
 */
public class WallpaperGridActivity extends MyPageActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ImageSource.Data data = (ImageSource.Data) getIntent().getSerializableExtra(AppUtil.getString(R.string.activity_data));
		String url = getIntent().getStringExtra(AppUtil.getString(R.string.url));
		if (url != null) {
			showPicture(data.path, url);
			return;
		}
		// Each cell is square and a third of the screen width; for example, a 1080 px wide screen
		// gives 360 px cells.
		final int size = getResources().getDisplayMetrics().widthPixels / 3;
		MyGridView grid = new MyGridView(this) {
			@Override
			protected View createItemView(Object item) {
				ImageView image = new ImageView(getContext());
				image.setLayoutParams(new AbsListView.LayoutParams(size, size));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				ImageLoader.load(image, ((String[]) item)[0]);
				return image;
			}

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A bundle of the current extras, still holding the data, gets the tapped
				// picture's url, so the new page opens in picture mode.
				Bundle bundle = getIntent().getExtras();
				bundle.putString(AppUtil.getString(R.string.url), data.images.get(position)[1]);
				AppUtil.startActivity(WallpaperGridActivity.this, WallpaperGridActivity.class, bundle);
			}
		};
		grid.setItems(data.images, 3);
		ScrollView scroll = new ScrollView(this);
		// MyGridView measures to its full height, so the ScrollView is what scrolls the
		// thumbnails.
		scroll.addView(grid);
		setContentView(scroll);
	}

	void showPicture(String path, String url) {
		final ImageView image = new ImageView(this);
		setContentView(image);
		FileLoader.load(url, path, file -> {
			if (file == null) {
				ToastUtil.show(this, "加载失败");
				return;
			}
			// The local file goes through ImageLoader as a file URI, so it is decoded in the
			// background and cached under that URI.
			ImageLoader.load(image, file.toURI().toString());
			// The action appears only once the file is ready, so setWallpaper always gets a
			// fetched file.
			addAction("设为壁纸", () -> setWallpaper(file));
		});
	}

	void setWallpaper(File file) {
		try {
			// The file is decoded again here for the wallpaper, apart from the bitmap ImageLoader
			// cached.
			WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeFile(file.getPath()));
			ToastUtil.show(this, "已设为壁纸");
		} catch (IOException e) {
			ToastUtil.show(this, "设置失败");
		}
	}
}
