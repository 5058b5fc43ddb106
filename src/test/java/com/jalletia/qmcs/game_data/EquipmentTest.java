/*
 * Robolectric tests of the equipment screens. Rows put in the equipment table by insert fill a
 * searchable grid, which the first test reaches through tab 1 of the current activity's MyTabHost.
 * That test narrows the grid with type buttons and pinyin text, then taps a row and checks the
 * started intent. The second test opens detail pages directly through open and checks the parts
 * grid, the uses grid, the chat menu and the flag on the next page. tap and title are shared
 * helpers for clicking and reading grid rows.
 */
package com.jalletia.qmcs.game_data;

import static com.jalletia.TestUtil.find;
import static com.jalletia.TestUtil.insert;
import static com.jalletia.TestUtil.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.ChatActivity;
import com.jalletia.qmcs.MainActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.TypeChoiceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EquipmentTest {
	/**
	 * Builds the row view through the adapter so the click listener gets a real view, and passes
	 * the position as both position and id.
	 */
	static void tap(GridView grid, int position) {
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	/**
	 * Assumes every grid item is an ImageText.Item, so any other item type makes the cast throw.
	 */
	static String title(GridView grid, int position) {
		return ((ImageText.Item) grid.getItemAtPosition(position)).title;
	}

	@Test
	public void equipmentSearchFiltersByTextAndTypeAndOpensAnItem() {
		// The three rows span two types and have distinct pinyin, so each filter step below leaves
		// a known count.
		insert("equipment", "name", "疾步鞋", "name_py", "jbx", "type", "移动类");
		insert("equipment", "name", "铁盾", "name_py", "td", "type", "防御类");
		insert("equipment", "name", "神盾", "name_py", "sd", "type", "防御类");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		find(main.getCurrentActivity().getWindow().getDecorView(), MyTabHost.class).select(1);
		EquipmentSearchView view = find(main.getCurrentActivity().getWindow().getDecorView(), EquipmentSearchView.class);
		// Before any type is chosen only the 移动类 row is expected, so the screen starts on one type
		// rather than on all of them.
		assertEquals(1, view.grid.getCount());
		assertEquals("疾步鞋", title(view.grid, 0));
		TypeChoiceView types = find(view, TypeChoiceView.class);
		types.getChildAt(1).performClick();
		// Type button 1 is expected to show the two 防御类 rows, and button 4 all three.
		assertEquals(2, view.grid.getCount());
		types.getChildAt(4).performClick();
		assertEquals(3, view.grid.getCount());
		// With all types shown, t matches only the pinyin td, since jbx and sd hold no t, which
		// leaves 铁盾.
		view.getEdit().setText("t");
		assertEquals(1, view.grid.getCount());
		assertEquals("铁盾", title(view.grid, 0));

		tap(view.grid, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(EquipmentInfoActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("铁盾", intent.getStringExtra(MyPageActivity.TITLE));
	}

	/**
	 * Builds the detail page from the bundle the app makes with createBundle; setup runs create,
	 * start and resume so the views are filled.
	 */
	static EquipmentInfoActivity open(String name) {
		Intent intent = new Intent().putExtras(EquipmentInfoActivity.createBundle(name));
		return Robolectric.buildActivity(EquipmentInfoActivity.class, intent).setup().get();
	}

	@Test
	public void equipmentPageShowsPartsUsesAndChat() {
		// 神盾 names 铁盾 and 布甲 as its parts, so 铁盾 has a use and no parts, while 神盾 has parts and no
		// use. 铁盾's empty effect checks that a blank effect still shows the attribute.
		insert("equipment", "name", "铁盾", "type", "防御类", "price", "500", "attr", "+100护甲", "effect", "");
		insert("equipment", "name", "布甲", "type", "防御类", "price", "200");
		insert("equipment", "name", "神盾", "type", "防御类", "price", "2000", "attr", "+300护甲", "effect", "反伤",
				"child", "铁盾,布甲");
		EquipmentInfoActivity page = open("神盾");
		View screen = page.getWindow().getDecorView();
		// Type and price share one text, as do attribute and effect, each pair joined by a
		// newline.
		assertTrue(texts(screen).containsAll(Arrays.asList("类型：防御类\n价格：2000", "+300护甲\n反伤", "合成所需")));
		GridView parts = find(screen, GridView.class);
		assertEquals(Arrays.asList("铁盾", "布甲"), Arrays.asList(title(parts, 0), title(parts, 1)));
		// No row lists 神盾 as a part, so its uses section is expected to be hidden.
		assertEquals(View.GONE, page.findViewById(R.id.compose).getVisibility());
		shadowOf(page).clickMenuItem(0);
		Intent chat = shadowOf(page).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("神盾", chat.getStringExtra(MyPageActivity.TITLE));
		// The chat id is the table name, an underscore and the item name.
		assertEquals("equipment_神盾", chat.getStringExtra(AppUtil.getString(R.string.id)));

		page = open("铁盾");
		screen = page.getWindow().getDecorView();
		assertTrue(texts(screen).contains("+100护甲"));
		// 铁盾 has no child field, so both its parts section and the 合成所需 label are expected to be
		// absent.
		assertEquals(View.GONE, page.findViewById(R.id.decompose).getVisibility());
		assertFalse(texts(screen).contains("合成所需"));
		GridView uses = find(screen.findViewById(R.id.compose), GridView.class);
		assertEquals("神盾", title(uses, 0));
		tap(uses, 0);
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals("神盾", next.getStringExtra(MyPageActivity.TITLE));
		// The page opened from a use is expected to carry FLAG_ACTIVITY_NO_HISTORY, so it is not
		// kept on the back stack once left.
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
	}
}
