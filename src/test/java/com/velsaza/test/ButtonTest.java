/*
 * Presses a 200x100 Button at (100, 100) with built touch events and checks the listener calls and
 * the colour filter. red reads the first entry of the filter's colour matrix, the red scale. A
 * press lowers it, and any end of the press puts it back to 1. The multi-pointer test puts the
 * pointer index into the action with ACTION_POINTER_INDEX_SHIFT, as Android does, to check that
 * only the finger that pressed can end the press.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ButtonTest extends ScreenTest {
	/**
	 * Collects listener calls in order; JUnit makes a new instance for each test, so the list
	 * starts empty every time.
	 */
	final List<String> heard = new ArrayList<>();

	Button button() {
		Button button = new Button(100, 100, 200, 100);
		button.setclick(new Button.ClickListener() {
			public boolean down() { heard.add("down"); return true; }
			public boolean up() { heard.add("up"); return true; }
		});
		return button;
	}

	static float red(Button button) {
		ColorMatrix matrix = new ColorMatrix();
		((ColorMatrixColorFilter) button.pa.getColorFilter()).getColorMatrix(matrix);
		return matrix.getArray()[0];
	}

	@Test
	public void pressDarkensAndReleaseInsideCallsUp() {
		Button button = button();
		button.touch(at(MotionEvent.ACTION_DOWN, 150, 150));
		assertEquals(0.3921f, red(button), 0);
		button.touch(at(MotionEvent.ACTION_UP, 160, 160));
		assertEquals(1f, red(button), 0);
		assertEquals(List.of("down", "up"), heard);
		// A press that starts outside the box reports nothing, even when the release lands inside.
		button.touch(at(MotionEvent.ACTION_DOWN, 500, 150));
		button.touch(at(MotionEvent.ACTION_UP, 150, 150));
		assertEquals(List.of("down", "up"), heard);
	}

	@Test
	public void releaseOutsideCallsUpOnlyWhenNotLimited() {
		Button button = button();
		button.touch(at(MotionEvent.ACTION_DOWN, 150, 150));
		// By default a release outside ends the press and restores the colour, but calls no up.
		button.touch(at(MotionEvent.ACTION_UP, 500, 150));
		assertEquals(1f, red(button), 0);
		// With the limit off, the same outside release still calls up.
		button.limitInReligion(false);
		button.touch(at(MotionEvent.ACTION_DOWN, 150, 150));
		button.touch(at(MotionEvent.ACTION_UP, 500, 150));
		assertEquals(List.of("down", "down", "up"), heard);
	}

	@Test
	public void onlyThePressingPointersReleaseEndsThePress() {
		Button button = button();
		button.touch(pointers(MotionEvent.ACTION_DOWN, 150, 150));
		// A second finger at index 1, outside the box, joins while the first still presses.
		button.touch(pointers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				150, 150, 700, 700));
		// Lifting that second finger leaves the press running, so no up is heard.
		button.touch(pointers(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				150, 150, 700, 700));
		assertEquals(List.of("down"), heard);
		button.touch(pointers(MotionEvent.ACTION_UP, 150, 150));
		assertEquals(List.of("down", "up"), heard);

		button.touch(pointers(MotionEvent.ACTION_DOWN, 700, 700));
		// Here the first finger is outside, so the press belongs to the second finger, at index 1.
		button.touch(pointers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				700, 700, 150, 150));
		// With no shifted index this lifts pointer 0, the outside finger. The pressing finger
		// becomes index 0, and its ACTION_UP then calls up.
		button.touch(pointers(MotionEvent.ACTION_POINTER_UP, 700, 700, 150, 150));
		button.touch(pointers(MotionEvent.ACTION_UP, 150, 150));
		assertEquals(List.of("down", "up", "down", "up"), heard);

		// A finger that goes down below the pressing one moves it to index 1.
		button.touch(pointers(MotionEvent.ACTION_DOWN, 150, 150));
		button.touch(pointers(MotionEvent.ACTION_POINTER_DOWN, 700, 700, 150, 150));
		button.touch(pointers(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				700, 700, 150, 150));
		assertEquals(1f, red(button), 0);
		assertEquals(List.of("down", "up", "down", "up", "down", "up"), heard);
	}
}
