/*
 * Exercises the 娱乐 page's wallpaper, comic and ringtone entries. Each test fills files with the
 * addresses the page will fetch and starts TestUtil.serve on them. open then taps an entry by its
 * label, and next builds whatever activity the started intent names. A picture counts as shown
 * once the first ImageView has a drawable. png yields a valid 1×1 image, so any picture address
 * can be answered.
 */
package com.jalletia.qmcs;

import static com.jalletia.TestUtil.texts;
import static com.jalletia.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.jalletia.TestUtil;
import com.jalletia.cloud.CloudStore;
import com.jalletia.util.ImageSource;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyAudioListActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class JoyTest {
	/**
	 * JUnit makes a new instance for every test, so each test gets its own JoyTypeActivity and
	 * files map.
	 */
	JoyTypeActivity joy = Robolectric.buildActivity(JoyTypeActivity.class).setup().get();
	HashMap<String, Object> files = new HashMap<String, Object>();

	/** Taps the 娱乐 entry of that title; the page it starts. */
	Activity open(String title) throws ClassNotFoundException {
		// Every entry with that label is clicked; next then takes the started intent that is next
		// in the queue.
		for (ImageText entry : find(joy.getWindow().getDecorView(), ImageText.class))
			if (entry.getLabel().equals(title))
				entry.performClick();
		return next(joy);
	}

	/** Taps row 0 of the page's list; the page it starts. */
	Activity tap(Activity page) throws ClassNotFoundException {
		list(page).performItemClick(null, 0, 0);
		return next(page);
	}

	/** The page from started, made from the intent it started. */
	static Activity next(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// The class is resolved from the intent's component name, so the test needn't know which
		// activity an entry opens.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	static AdapterView<?> list(Activity page) {
		return find(page.findViewById(android.R.id.content), AdapterView.class).get(0);
	}

	/**
	 * Unlike TestUtil.find, this collects every match in depth-first order, so get(0) is the first
	 * match.
	 */
	static <T> ArrayList<T> find(View view, Class<T> cls) {
		ArrayList<T> out = new ArrayList<T>();
		if (cls.isInstance(view))
			out.add(cls.cast(view));
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			out.addAll(find(((ViewGroup) view).getChildAt(i), cls));
		return out;
	}

	static boolean shown(Activity page) {
		return find(page.findViewById(android.R.id.content), ImageView.class).get(0).getDrawable() != null;
	}

	static byte[] png() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void wallpaperThumbnailsThenBigPictureSetAsWallpaper() throws Exception {
		ImageSource.Data data = joy.getWallpaperList();
		for (String[] image : data.images) {
			// Both addresses of each image are served, so thumbnails and big pictures can both
			// load.
			files.put(image[0], png());
			files.put(image[1], png());
		}
		HttpServer server = TestUtil.serve(files);
		ArrayList<ImageText> entries = find(joy.getWindow().getDecorView(), ImageText.class);
		// The first entry's first child takes the width of the dp275 dimension.
		assertEquals(joy.getResources().getDimensionPixelSize(com.hj.qmcs.zs.R.dimen.dp275), entries.get(0).getChildAt(0).getLayoutParams().width);
		Activity grid = open("壁纸");
		// The wallpaper grid lists 14 images.
		assertEquals(14, list(grid).getCount());
		waitUntil(() -> shown(grid));
		Activity big = tap(grid);
		waitUntil(() -> shown(big));
		server.stop(0);
		// The server is stopped only after the big picture shows; the file check then confirms
		// that the picture was saved under data.path.
		assertTrue(new File(data.path, "1438765491_5.jpg").exists());
		shadowOf(big).clickMenuItem(0);
		// Menu item 0 sets the shown picture as the system wallpaper.
		assertNotNull(shadowOf(WallpaperManager.getInstance(big)).getBitmap(WallpaperManager.FLAG_SYSTEM));
	}

	@Test
	public void comicChaptersFromTheCloudShowTheirPictures() throws Exception {
		JSONObject chapter = new JSONObject().put("title", "第1话").put("images", new JSONArray().put("http://comic.test/1.png"));
		// The chapter is stored under 漫画 as the local user; its images array lists the picture
		// addresses.
		CloudStore.add(joy, "漫画", chapter, CloudStore.getLocalUser(joy));
		files.put("http://comic.test/1.png", png());
		HttpServer server = TestUtil.serve(files);
		Activity list = open("漫画");
		assertEquals(Arrays.asList("第1话"), texts(list(list)));
		Activity pictures = tap(list);
		waitUntil(() -> shown(pictures));
		server.stop(0);
	}

	@Test
	public void ringtoneFetchedOnceThenPlayed() throws Exception {
		ArrayList<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Default media info for every source lets prepare succeed on any data. The create
		// listener records players in creation order.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		MyAudioListActivity.AudioList data = joy.getAudioList();
		// Only the first audio's address, element 1 of its entry, is served, with a single byte.
		files.put(data.audios.get(0)[1], new byte[] {1});
		HttpServer server = TestUtil.serve(files);
		Activity list = open("铃声");
		assertEquals(Arrays.asList("长街醉月楼", "compact", "bgm_1", "bgm_2", "bgm_3", "bgm_4"), texts(list(list)));
		list(list).performItemClick(null, 0, 0);
		list(list).performItemClick(null, 0, 0);
		// Two taps create two players, and the second must reach STARTED.
		waitUntil(() -> players.size() == 2 && players.get(1).getState() == ShadowMediaPlayer.State.STARTED);
		server.stop(0);
		// The server is down, yet a third player starts, so the sound now comes from the saved
		// file.
		list(list).performItemClick(null, 0, 0);
		waitUntil(() -> players.size() == 3 && players.get(2).getState() == ShadowMediaPlayer.State.STARTED);
		// Three plays left one file in data.path: the audio was fetched once.
		assertEquals(1, new File(data.path).list().length);
	}
}
