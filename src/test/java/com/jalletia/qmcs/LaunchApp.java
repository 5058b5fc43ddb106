/*
 * Finds the launcher activity by asking the package manager for ACTION_MAIN with CATEGORY_LAUNCHER
 * within this package. It builds that activity, then waitUntil advances the looper until the
 * activity finishes. The test builds the activity it started, lays its window out at 480×800,
 * prints the visible texts and draws a PNG.
 */
package com.jalletia.qmcs;

import static com.jalletia.TestUtil.texts;
import static com.jalletia.TestUtil.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a launcher would (README): the manifest's launcher activity, then the page it
 * opens once the welcome time has passed; prints that screen's texts and writes it to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
	@Test
	public void launch() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The first resolved activity is used; a manifest with no launcher entry makes get(0)
		// throw.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
		Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity welcome = Robolectric.buildActivity(cls).setup().get();
		waitUntil(welcome::isFinishing);
		Intent next = shadowOf(welcome).getNextStartedActivity();
		Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		View screen = main.getWindow().getDecorView();
		// An exact measure and layout pin the view tree to the bitmap's 480×800, so the drawing
		// fills it.
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		System.out.println(main.getClass().getSimpleName() + " shows: " + String.join(" | ", texts(screen)));
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The buildDir system property chooses the folder, and target is the default; the folder
		// must already exist.
		try (FileOutputStream out = new FileOutputStream(System.getProperty("buildDir", "target") + "/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
