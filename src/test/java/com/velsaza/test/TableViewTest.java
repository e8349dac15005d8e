package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TableViewTest extends ScreenTest {
	final List<String> heard = new ArrayList<>();

	TableView table() {
		TableView table = new TableView();
		table.setitem_wh(100, 40);
		table.setheader_h(50);
		// Columns a and c go in first and b is inserted at 1, so the header reads a, b, c.
		table.addcolumns(new String[] { "a", "c" }, 0);
		table.addcolumn("b", 1);
		table.addline(new String[] { "1", "2", "3" }, 0);
		table.addline(new String[] { "4", "5", "6" }, 1);
		table.setTableClickListener(new TableView.TableClickListener() {
			public void headerclick(int column) { heard.add("header " + column); }
			public void headerlongclick(int column) { heard.add("long header " + column); }
			public void itemlongclick(int line, int column) { heard.add("long " + line + "," + column); }
			public void itemclick(int line, int column) { heard.add("item " + line + "," + column); }
			public void noclick() { heard.add("none"); }
		});
		return table;
	}

	static void touch(TableView table, float x, float y, float toX, float toY) {
		table.touch(at(MotionEvent.ACTION_DOWN, x, y));
		table.touch(at(MotionEvent.ACTION_MOVE, toX, toY));
		table.touch(at(MotionEvent.ACTION_UP, toX, toY));
	}

	@Test
	public void columnsAndLinesRelayTheCells() {
		TableView table = table();
		assertEquals(List.of(100f, 200f, 300f), table.columnleft);
		assertEquals(List.of(90f, 130f), table.linebottom);
		assertEquals("b", table.header.get(1).text.toString());
		table.updateline(new String[] { "x" }, 1);
		assertEquals("x", table.items.get(1).get(0).text.toString());
		table.deleteline(0);
		table.deletecolumn(0);
		assertEquals(List.of(90f), table.linebottom);
		assertEquals(List.of(100f, 200f), table.columnleft);
		// Widening the second remaining column to 160 moves its right edge from 200 to 260 once
		// itemchanged runs.
		table.items.get(0).get(1).setsize(160, 60);
		table.itemchanged();
		assertEquals(List.of(100f, 260f), table.columnleft);
		// Fifteen draws let the cells reach their places: column 1 starts at 100 and the line sits
		// right under the 50 high header.
		for (int i = 0; i < 15; i++)
			table.Draw(new RecordingCanvas());
		assertEquals(100, table.items.get(0).get(1).x, 0.01);
		assertEquals(50, table.items.get(0).get(1).y, 0.01);

		table.setlinecolor(0, Color.RED);
		RecordingCanvas canvas = new RecordingCanvas();
		table.Draw(canvas);
		// A line colour fills the line's band from 50 to 90 across the full 260 width.
		assertTrue(canvas.has("drawRect 0.0,50.0,260.0,90.0"));
		table.removelinecolor(0);
		canvas = new RecordingCanvas();
		table.Draw(canvas);
		assertFalse(canvas.has("drawRect 0.0,50.0,260.0,90.0"));

		// A colour waits while its row is gone, and a table without columns draws and scrolls.
		table.setlinecolor(1, Color.RED);
		table.Draw(new RecordingCanvas());
		// Deleting both columns leaves a single line bottom of 0, and a drag anywhere then reports
		// none.
		table.deletecolumn(1);
		table.deletecolumn(0);
		assertEquals(List.of(0f), table.linebottom);
		table.Draw(new RecordingCanvas());
		touch(table, 50, 100, 60, 120);
		assertEquals(List.of("none"), heard);
	}

	@Test
	public void tapsAndHoldsReachTheListenerAndDragsScroll() throws Exception {
		TableView table = table();
		touch(table, 150, 25, 150, 25);
		touch(table, 250, 100, 250, 100);
		touch(table, 500, 100, 500, 100);
		touch(table, 50, 300, 50, 300);
		// Dragging 40 up scrolls py to -40 and reports nothing; the 30 to the left leaves px at 0.
		touch(table, 50, 120, 20, 80);
		assertEquals(0, table.px, 0);
		assertEquals(-40, table.py, 0.01);
		touch(table, 150, 25, 150, 25);
		touch(table, 50, 75, 50, 75);
		assertEquals(List.of("header 1", "item 1,2", "none", "none", "header 1", "item 1,0"), heard);

		heard.clear();
		table.touch(at(MotionEvent.ACTION_DOWN, 150, 25));
		// A hold of 1250 gives only the long header report, with no plain click on the lift.
		Thread.sleep(1250);
		table.touch(at(MotionEvent.ACTION_UP, 150, 25));
		assertEquals(List.of("long header 1"), heard);
	}
}
