/*
 * Opens and closes drop lists by tapping their button and drawing frames. It then checks where the
 * items end up and which item indexes the listener hears. Item positions are relative to the list,
 * so taps add its x and y of 100. draw supplies the frames that move the items.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DropListTest extends ScreenTest {
	final List<String> heard = new ArrayList<>();

	/** Taps the list, and sees each event handed back where it was, as its container needs. */
	static void tap(View7e view, float x, float y) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent e = at(action, x, y);
			view.touch(e);
			assertEquals(y, e.getY() * Screen7e.fbly_raw / Screen7e.fbly, 0.01);
		}
	}

	static void draw(View7e view, int frames) {
		for (int i = 0; i < frames; i++)
			view.Draw(new RecordingCanvas());
	}

	@Test
	public void theTapButtonOpensAndClosesTheListWhoseItemsReportTheirIndex() {
		ButtonDropList list = new ButtonDropList(new Button(100, 100, 200, 80));
		list.addButton_Text("One", 20);
		list.addButton_Bitmap(bitmap(60, 40), 30);
		list.setMoveTime(200);
		list.setItemClickListener(new ButtonDropList.ItemClickListener() {
			public boolean itemdown(int which) { heard.add("down " + which); return true; }
			public boolean itemup(int which) { heard.add("up " + which); return true; }
		});
		assertEquals(100, list.x, 0);
		// 150, 130 is inside the 200x80 button at (100, 100), so the tap opens the list.
		tap(list, 150, 130);
		assertTrue(list.showlist);
		draw(list, 10);
		View7e one = list.views.get(0), icon = list.views.get(1);
		assertEquals(100, one.y, 0.01);
		// The text item sits its 20 spacing below the 80-high button, at 100. The icon follows
		// one.h plus its own 30 spacing later.
		assertEquals(100 + one.h + 30, icon.y, 0.01);
		// x 100 centres the items on the 200-wide button.
		assertEquals(100, icon.getposition_center().x, 0.01);

		// Taps add the list's 100 offset; the listener reports 1 for the icon and then 0 for the
		// text.
		tap(list, 100 + 100, 100 + icon.y + 20);
		tap(list, 100 + 100, 100 + one.y + one.h / 2);
		assertEquals(List.of("down 1", "up 1", "down 0", "up 0"), heard);

		tap(list, 150, 130);
		// Closing takes ten Draws with move time 200; after nine, showlist is still true.
		draw(list, 9);
		assertTrue(list.showlist);
		draw(list, 1);
		assertFalse(list.showlist);
		// Closed items return to the button centre, y 40 of its 80 height.
		assertEquals(40, icon.getposition_center().y, 0.01);
	}

	@Test
	public void itemsSpreadInTheSetDirectionInOrder() {
		DropList list = new DropList(new Button(500, 500, 100, 100));
		View7e a = new View7e(), b = new View7e();
		a.setsize(50, 50);
		b.setsize(50, 50);
		list.addView(a, 10);
		list.addView(b, 10);
		list.setDirection(DropList.LEFT);
		list.movetype = DropList.ORDER;
		list.setMoveTime(100);
		list.showViews();
		draw(list, 5);
		// LEFT with ORDER moves items one after another. After five Draws, a has moved its 50
		// width plus 10 spacing; b reaches -120 only after five more.
		assertEquals(-60, a.x, 0.01);
		draw(list, 5);
		assertEquals(-120, b.x, 0.01);
	}
}
