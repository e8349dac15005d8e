/*
 * Checks the two switches: Switch flips on a lift inside its bounds, and SlideSwitch also flips on
 * a lift, then animates its knob across over its slide time. Both report each new state to their
 * listener.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SwitchTest extends ScreenTest {

	@Test
	public void switchTogglesOnAReleaseInsideAndTellsTheListener() {
		Switch sw = new Switch(100, 100, 200, 100);
		List<Boolean> told = new ArrayList<>();
		sw.setSlideChangeListener(told::add);
		// A press alone does not flip the switch; only the lift inside does.
		sw.touch(at(MotionEvent.ACTION_DOWN, 150, 150));
		assertFalse(sw.getstate());
		sw.touch(at(MotionEvent.ACTION_UP, 150, 150));
		assertTrue(sw.getstate());
		// A lift outside is ignored, and the next lift inside flips back without any press before
		// it.
		sw.touch(at(MotionEvent.ACTION_UP, 600, 150));
		sw.touch(at(MotionEvent.ACTION_UP, 150, 150));
		assertFalse(sw.getstate());
		assertEquals(Arrays.asList(true, false), told);
	}

	@Test
	public void slideSwitchSlidesToTheRightEdgeOverItsSlideTime() {
		// Sized 0 by 0, yet the lift at (150,140), which lies within the 200 by 80 background from
		// (100,100), is expected to flip it.
		SlideSwitch sw = new SlideSwitch(100, 100, 0, 0);
		sw.setbitmap_bg(bitmap(200, 80), bitmap(200, 80));
		sw.setbitmap_slide(bitmap(80, 80));
		sw.setslidetime(200);
		List<Boolean> told = new ArrayList<>();
		sw.setSlideChangeListener(told::add);
		sw.touch(at(MotionEvent.ACTION_UP, 150, 140));
		assertTrue(sw.getstate());
		assertEquals(Arrays.asList(true), told);
		RecordingCanvas canvas = new RecordingCanvas();
		for (int i = 0; i < 9; i++)
			sw.Draw(canvas);
		// The knob is still moving after nine draws and reaches 220 on the tenth: the background's
		// right edge of 300 less the knob's width of 80.
		assertTrue(sw.im_slide.x < 220);
		sw.Draw(canvas);
		assertEquals(220, sw.im_slide.x, 0.01);
		canvas = new RecordingCanvas();
		sw.Draw(canvas);
		// The clip spans 220 to 300 across and 100 to 180 down, the knob's own box at its end
		// place.
		assertTrue(canvas.has("clipRect 220.0,100.0,300.0,180.0"));
	}
}
