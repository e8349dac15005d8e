/*
 * Checks Progress drawing with a cover bitmap and with a moving thumb.
 */
package com.velsaza.test;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProgressTest extends ScreenTest {

	@Test
	public void coverFillsTheIndexShareRoundsAndShowsTheText() {
		Progress bar = new Progress(100, 100, 200, 40);
		bar.setbgbitmap(bitmap(50, 10));
		bar.setbitmap(bitmap(50, 10));
		bar.setmax(4);
		bar.setindex(3);
		bar.setRoundness(10, 10);
		bar.setshowstext(true);
		RecordingCanvas canvas = new RecordingCanvas();
		bar.Draw(canvas);
		// Index 3 of 4 fills three quarters of the 200 width, so the clip ends at 100 + 150 = 250.
		assertTrue(canvas.has("clipRect 100.0,100.0,250.0,140.0"));
		assertTrue(canvas.has("drawBitmap 200x40 at 100.0,100.0"));
		// The text sits 10 past the bar's right edge, at its vertical middle, 120.
		assertTrue(canvas.has("drawText 3.0/4.0 at 310.0,120.0"));
		assertTrue(canvas.has("clipPath"));

		Progress thumb = new Progress(100, 100, 200, 40);
		thumb.setProgressType(Progress.MOVE);
		thumb.setbgbitmap(bitmap(50, 10));
		thumb.setbitmap(bitmap(20, 20));
		thumb.setmax(4);
		thumb.setindex(2);
		canvas = new RecordingCanvas();
		thumb.Draw(canvas);
		// MOVE centres the 20x20 thumb at the halfway point, x 200: left 190, top 120 - 10 = 110.
		assertTrue(canvas.has("drawBitmap 20x20 at 190.0,110.0"));
	}
}
