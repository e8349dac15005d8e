/*
 * Base for the widget tests: a fresh Screen7e for each test, torn down afterwards, plus helpers
 * that build MotionEvents from design-space points and blank bitmaps.
 */
package com.velsaza.test;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test runs beside a Screen7e, as the program's views do: it sets the screen's sizes that
 * the views read, and its render thread is ended after the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	/**
	 * Replaced before each test, so no screen state carries from one test to the next through this
	 * field.
	 */
	protected Screen7e screen;

	@Before
	public void openScreen() {
		screen = new Screen7e(RuntimeEnvironment.getApplication());
	}

	@After
	public void closeScreen() throws InterruptedException {
		screen.destoryScreen();
		// The join waits at most 2000 so a thread that fails to end cannot hang the run.
		screen.renderThread.join(2000);
	}

	/** An event at a point of the 1080x1920 design space, in screen pixels as Android gives it. */
	static MotionEvent at(int action, float x, float y) {
		// Scales by pixel size over design size: in portrait that is 320 over 1080, so design x
		// 540 becomes 160.
		return MotionEvent.obtain(0, 0, action, x * Screen7e.fblx / Screen7e.fblx_raw,
				y * Screen7e.fbly / Screen7e.fbly_raw, 0);
	}

	/** An event of several pointers, given as x, y pairs of the design space. */
	static MotionEvent pointers(int action, float... xy) {
		// An odd count drops the last value, since xy.length / 2 rounds down.
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xy.length / 2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
		for (int i = 0; i < props.length; i++) {
			props[i] = new MotionEvent.PointerProperties();
			// Each pointer's id equals its index, so a pointer's id changes when another is added
			// before it.
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i] * Screen7e.fblx / Screen7e.fblx_raw;
			coords[i].y = xy[2 * i + 1] * Screen7e.fbly / Screen7e.fbly_raw;
		}
		// Passes pointer count, properties and coordinates, with meta and button state 0,
		// precision 1 on both axes, and device, edge flags, source and flags 0.
		return MotionEvent.obtain(0, 0, action, props.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	static Bitmap bitmap(int w, int h) {
		return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
	}
}
