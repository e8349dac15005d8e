/*
 * Checks Pager title selection and how it hands draws and touches to its pages, recording every
 * call in heard. page builds a 1080x500 view that logs its draws and touches and never consumes
 * one. tap adds pager.x and pager.y, so callers pass points relative to the pager.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.velsaza.test.tools.Vec2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PagerTest extends ScreenTest {
	final List<String> heard = new ArrayList<>();

	View7e page(String name) {
		View7e page = new View7e() {
			@Override
			public void Draw(Canvas c) {
				heard.add("draw " + name);
			}

			@Override
			public boolean touch(MotionEvent e) {
				heard.add("touch " + name);
				return false;
			}
		};
		page.setsize(1080, 500);
		return page;
	}

	void tap(Pager pager, Vec2 p) {
		pager.touch(at(MotionEvent.ACTION_DOWN, pager.x + p.x, pager.y + p.y));
		pager.touch(at(MotionEvent.ACTION_UP, pager.x + p.x, pager.y + p.y));
	}

	@Test
	public void aTapOnATitleSelectsItsPage() {
		Bitmap select = bitmap(10, 10), normal = bitmap(10, 10);
		Pager pager = new Pager();
		pager.setposition(100, 200);
		pager.setSelectBitmap(select);
		pager.setnormalBitmap(normal);
		View7e first = page("first");
		pager.addView("First", first);
		pager.addView("Second", page("second"));
		pager.setPagerChangeListener(index -> heard.add("change " + index));
		// Pages sit 80 below the pager top, under the title row.
		assertEquals(80, first.y, 0);
		Lable second = pager.title.getItem(1);
		// Titles run left to right, each starting at the previous title's right edge.
		assertEquals(pager.title.getItem(0).getright(), second.x, 0);

		pager.Draw(new RecordingCanvas());
		// The down reaches the first page, the selection changes to 1, and the up reaches the
		// second page, as the heard list shows.
		tap(pager, second.getposition_center());
		assertEquals(1, pager.index);
		// The selected title gets the select bitmap and the others get the normal one.
		assertSame(select, second.bmp);
		assertSame(normal, pager.title.getItem(0).bmp);
		pager.Draw(new RecordingCanvas());
		assertEquals(List.of("draw first", "touch first", "change 1", "touch second", "draw second"), heard);
	}

	Button button(String name, int x, int y) {
		Button button = new Button(x, y, 200, 200);
		button.setclick(new Button.ClickListener() {
			public boolean down() { heard.add(name + ".down"); return true; }
			public boolean up() { heard.add(name + ".up"); return true; }
		});
		return button;
	}

	@Test
	public void aTapThatAPagesButtonTakesReachesNoViewBelowThePager() {
		GameView page = new GameView();
		page.addview(button("MapBtn", 100, 120));
		Pager pager = new Pager();
		pager.addView("Map", page);
		GameView gv = new GameView();
		gv.addview(pager);
		gv.addview(button("Below", 100, 450));
		screen.setGameView(gv);
		// The tap at 200, 280 should reach MapBtn through the pager and its page. Below, at 450 to
		// 650, must hear nothing.
		screen.onTouchEvent(at(MotionEvent.ACTION_DOWN, 200, 280));
		screen.onTouchEvent(at(MotionEvent.ACTION_UP, 200, 280));
		assertEquals(List.of("MapBtn.down", "MapBtn.up"), heard);
	}
}
