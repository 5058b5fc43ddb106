/*
 * Covers lineup creation through the hero picker and the lineup list. The @Before method inserts
 * five heroes that share a nickname and carry "py"-prefixed pinyin. pick taps a slot, optionally
 * filters the dialog, records the heroes offered and takes the first. The created lineup is then
 * checked on a freshly built list, and a short 3V3 team is checked to stay open and to ask before
 * leaving.
 */
package com.jalletia.qmcs.diy;

import static com.jalletia.TestUtil.insert;
import static com.jalletia.TestUtil.texts;
import static com.jalletia.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.hj.qmcs.zs.R;
import com.jalletia.qmcs.MainActivity;
import com.jalletia.qmcs.hero.HeroAboutActivity;
import com.jalletia.util.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LineupTest {
	@Before
	public void heroes() {
		for (String name : new String[] {"海皇", "火女", "剑圣", "牛头", "风女"})
			insert("hero", "name", name, "nickname", "号", "name_py", "py" + name, "icon", R.drawable.haihuang);
	}

	/** The first view of cls under view, with that hint when one is given. */
	static <T extends View> T find(View view, Class<T> cls, String hint) {
		// A hint may only be passed when cls is EditText or a subclass of it, because the check
		// casts the view to EditText.
		if (cls.isInstance(view) && (hint == null || hint.equals(((EditText) view).getHint().toString())))
			return cls.cast(view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), cls, hint);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Taps the slot, searches (if search isn't null), taps the first hero; returns the heroes offered. */
	static String pick(CombineHeroPicker picker, int slot, String search) {
		// Tapping a slot opens the picker dialog, which is then the latest dialog.
		picker.performItemClick(picker.getChildAt(slot), slot, slot);
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		HeroPickGridView grid = find(dialog, HeroPickGridView.class, null);
		if (search != null)
			find(dialog, EditText.class, "查找英雄").setText(search);
		// The offered rows are read before picking, because a pick changes what later slots offer.
		String offered = texts(grid).toString();
		grid.performItemClick(null, 0, 0);
		// Choosing a hero closes the dialog.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		return offered;
	}

	static View page(Activity activity) {
		return activity.getWindow().getDecorView();
	}

	@Test
	public void lineupIsCreatedAndListed() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getTabHost().select(1);
		((View) main.getCurrentActivity().findViewById(R.id.name).getParent()).performClick();
		Intent open = shadowOf(main).getNextStartedActivity();
		DiyCombineActivity list = Robolectric.buildActivity(DiyCombineActivity.class, open).setup().get();
		shadowOf(list).clickMenuItem(0);
		DiyCombineCreateActivity create = Robolectric
				.buildActivity(DiyCombineCreateActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
		assertEquals("5V5阵容创建", create.getTitle());
		assertEquals("[海皇\n号, 火女\n号, 剑圣\n号, 牛头\n号, 风女\n号]", pick(create.heroPicker, 0, null));
		// Heroes already picked leave the list: after 海皇 takes slot 0, slot 1 offers the other
		// four.
		assertEquals("[火女\n号, 剑圣\n号, 牛头\n号, 风女\n号]", pick(create.heroPicker, 1, null));
		// py风 narrows the offer to 风女 alone.
		assertEquals("[风女\n号]", pick(create.heroPicker, 2, "py风"));
		for (int i = 3; i < 5; i++)
			pick(create.heroPicker, i, null);
		find(page(create), EditText.class, "神团名").setText("速推");
		find(page(create), EditText.class, "搭配心得").setText("开局抱团");
		shadowOf(create).clickMenuItem(0);
		assertTrue(create.isFinishing());
		// The result is passed to the list directly, with request code 0.
		list.onActivityResult(0, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
		waitUntil(() -> texts(page(list)).contains("速推"));

		// A new list built from the same intent still shows 速推, so the lineup was stored and not
		// only kept in the old activity.
		Activity again = Robolectric.buildActivity(DiyCombineActivity.class, open).setup().get();
		waitUntil(() -> texts(page(again)).contains("速推"));
		assertTrue(texts(page(again)).containsAll(Arrays.asList("开局抱团", "海皇\n号", "风女\n号", "剑圣\n号")));
		// Tapping a hero in the shown lineup opens HeroAboutActivity.
		find(page(again), DiyCombineShowGridView.class, null).performItemClick(null, 0, 0);
		assertEquals(HeroAboutActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shortTeamStaysAndLeavingAsks() {
		// Type 3 goes under the text of R.string.type and selects a three-hero team.
		Intent intent = new Intent().putExtras(DiyCombineCreateActivity.createBundle("3V3阵容创建"))
				.putExtra(AppUtil.getString(R.string.type), 3);
		DiyCombineCreateActivity create = Robolectric.buildActivity(DiyCombineCreateActivity.class, intent).setup().get();
		pick(create.heroPicker, 0, null);
		shadowOf(create).clickMenuItem(0);
		// With one of three heroes picked, saving only shows a toast.
		assertEquals("要选3个英雄哦", ShadowToast.getTextOfLatestToast());
		assertFalse(create.isFinishing());
		create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Back as a down and up pair doesn't close the activity; it shows a dialog whose positive
		// button confirms leaving.
		assertFalse(create.isFinishing());
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil(create::isFinishing);
	}
}
