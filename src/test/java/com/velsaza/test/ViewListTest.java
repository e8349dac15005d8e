/*
 * Lays 100 by 100 boxes into a 1080 by 300 ViewList in rows or columns of three, with 10 between
 * columns and 20 between rows, so slots fall at 0, 110, 220 across and 0, 120, 240 down. The tests
 * check that layout, scrolling by drags, which touches count as clicks, and how remove and insert
 * refill the slots. where prints each item's rounded position in order, and settle runs fifteen
 * draws so moving items reach their slots.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ViewListTest extends ScreenTest {
	final List<String> heard = new ArrayList<>();

	static View7e box() {
		View7e v = new View7e();
		v.setsize(100, 100);
		return v;
	}

	ViewList<View7e> grid(int orientation, int items) {
		ViewList<View7e> list = new ViewList<>(0, 0, 1080, 300);
		list.setorientation(orientation);
		list.setlength(3);
		list.setcolumn_spacing(10);
		list.setrow_spacing(20);
		for (int i = 0; i < items; i++)
			list.add(box());
		list.setonItemClickListener(new ViewList.ItemClickListener() {
			public void startclick(int which) { heard.add("start " + which); }
			public void onclick(int which) { heard.add("click " + which); }
		});
		return list;
	}

	static String where(ViewList<View7e> list) {
		StringBuilder s = new StringBuilder();
		for (View7e v : list.item)
			s.append(Math.round(v.x)).append(',').append(Math.round(v.y)).append(' ');
		return s.toString().trim();
	}

	static void settle(ViewList<View7e> list) {
		for (int i = 0; i < 15; i++)
			list.Draw(new RecordingCanvas());
	}

	void drag(ViewList<View7e> list, float x, float y, float toX, float toY) {
		list.touch(at(MotionEvent.ACTION_DOWN, x, y));
		list.touch(at(MotionEvent.ACTION_MOVE, toX, toY));
		list.touch(at(MotionEvent.ACTION_UP, toX, toY));
	}

	@Test
	public void addLaysItemsInRowsOrColumnsOfLength() {
		// Vertical fills each row of three before the next row; horizontal fills each column of
		// three.
		assertEquals("0,0 110,0 220,0 0,120 110,120", where(grid(ViewList.vertical, 5)));
		assertEquals("0,0 0,120 0,240 110,0 110,120", where(grid(ViewList.horizontal, 5)));
	}

	@Test
	public void dragScrollsWithinTheContentAndOnlyATapClicks() {
		ViewList<View7e> list = grid(ViewList.vertical, 9);
		// Nine items need three rows, 340 deep, against 300 of view, so the content scrolls by at
		// most 40.
		list.setmove(true);
		// The press at (50,250) hits item 6 and reports start; the drag past the top clamps to -40
		// and, having moved far, gives no click.
		drag(list, 50, 250, 50, -300);
		assertEquals(-40, list.offsetY, 0.01);
		assertEquals(List.of("start 6"), heard);
		// With the offset at -40, (50,100) is 140 into the content, item 3; the drag down clamps
		// back to 0.
		drag(list, 50, 100, 50, 400);
		assertEquals(0, list.offsetY, 0.01);
		// A move of 10 still counts as a tap: (160,150) hits item 4, which starts and clicks.
		drag(list, 160, 150, 160, 160);
		assertEquals(List.of("start 6", "start 3", "start 4", "click 4"), heard);
	}

	@Test
	public void aPressOnAnEmptySpotAfterTheClickedItemWasRemovedSelectsNothing() {
		ViewList<View7e> list = grid(ViewList.vertical, 2);
		list.setonItemClickListener(new ViewList.ItemClickListener() {
			public void startclick(int which) { heard.add("start " + which); }
			// The click removes the item under the finger.
			public void onclick(int which) { heard.add("click " + which); list.remove_sort(which); }
		});
		drag(list, 160, 50, 160, 50);
		// The second press lands where item 1 was, now empty, so nothing starts or clicks.
		drag(list, 160, 50, 160, 60);
		assertEquals(List.of("start 1", "click 1"), heard);
	}

	@Test
	public void removeAndInsertMoveTheItemsIntoTheNextSlots() {
		ViewList<View7e> list = grid(ViewList.vertical, 4);
		// remove leaves the rest to slide into their new slots over draws, hence settle.
		list.remove(1);
		settle(list);
		assertEquals("0,0 110,0 220,0", where(list));
		// add places the new item straight into the next free slot, with no settling.
		list.add(box());
		assertEquals("0,0 110,0 220,0 0,120", where(list));

		View7e inserted = box();
		// insert takes index 1 and shifts the later items one slot on.
		list.insert(1, inserted);
		settle(list);
		assertEquals("0,0 110,0 220,0 0,120 110,120", where(list));
		assertEquals(inserted, list.getItem(1));
		list.add(box());
		assertEquals(220, list.getLastItem().x, 0.01);

		// The _sort variants and sort reposition at once with no settling, and sort puts the item
		// moved to (500,500) back in slot 0.
		list.remove_sort(0);
		assertEquals("0,0 110,0 220,0 0,120 110,120", where(list));
		list.insert_sort(5, box());
		assertEquals("0,0 110,0 220,0 0,120 110,120 220,120", where(list));
		list.getItem(0).setposition(500, 500);
		list.sort();
		assertEquals("0,0 110,0 220,0 0,120 110,120 220,120", where(list));
	}
}
