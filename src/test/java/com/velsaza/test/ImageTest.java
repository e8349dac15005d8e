/*
 * Checks Image's bitmap modes, its draw transform and its click rule against a RecordingCanvas.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Test;

public class ImageTest extends ScreenTest {

	@Test
	public void bitmapModesSetTheSizeTheBitmapOrTheShader() {
		Image image = new Image();
		image.setsize(20, 10);
		// The one-argument setbitmap scales the 64x32 bitmap down to the 20x10 box.
		image.setbitmap(bitmap(64, 32));
		assertEquals(20, image.bmp.getWidth());
		assertEquals(10, image.bmp.getHeight());

		Bitmap big = bitmap(64, 32);
		// fit keeps the same bitmap object and grows the box to 64x32 instead.
		image.setbitmap(big, Image.Type.fit);
		assertSame(big, image.bmp);
		assertEquals(64, image.w, 0);
		assertEquals(32, image.h, 0);

		Image tiled = new Image();
		tiled.setsize(300, 100);
		tiled.setbitmap(big, Image.Type.repeat);
		// repeat leaves bmp null, so Draw falls back to a rectangle over the whole 300x100 box,
		// filled by the shader.
		assertNull(tiled.bmp);
		assertNotNull(tiled.paint.getShader());
		RecordingCanvas canvas = new RecordingCanvas();
		tiled.Draw(canvas);
		assertEquals("drawRect 0.0,0.0,300.0,100.0", canvas.calls.get(canvas.calls.size() - 1));
	}

	@Test
	public void drawRotatesAboutTheCentre() {
		Image image = new Image();
		image.setposition(100, 200);
		image.setsize(40, 20);
		image.setbitmap(bitmap(40, 20));
		image.setangle(30);
		RecordingCanvas canvas = new RecordingCanvas();
		image.Draw(canvas);
		// Canvas splits a rotate about a pivot into translate, rotate and translate back. Scale at
		// 1,1 adds nothing.
		assertEquals(Arrays.asList("translate 100.0,200.0",
				"translate 20.0,10.0", "rotate 30.0", "translate -20.0,-10.0",
				"drawBitmap 40x20 at 0.0,0.0"), canvas.calls);
	}

	@Test
	public void onlyAReleaseInsideClicks() {
		Image image = new Image();
		image.setposition(100, 100);
		image.setsize(200, 100);
		final int[] clicks = { 0 };
		image.setclick(() -> clicks[0]++);
		image.touch(at(MotionEvent.ACTION_DOWN, 150, 150));
		image.touch(at(MotionEvent.ACTION_UP, 500, 150));
		assertEquals(0, clicks[0]);
		// Image's touch looks only at ACTION_UP, so this release inside clicks on its own.
		image.touch(at(MotionEvent.ACTION_UP, 150, 150));
		assertEquals(1, clicks[0]);
	}

	@Test
	public void numberImageLaysDigitGlyphsOnOneLineOrWrapped() {
		Bitmap digits = bitmap(100, 16);
		Bitmap line = NumberImage.getNumberbmp(digits, "2024");
		// Four glyphs from the 100x16 strip give a width of 40, 10 per glyph. Five glyphs wrapped
		// two to a line take three rows, 48 high.
		assertEquals(40, line.getWidth());
		assertEquals(16, line.getHeight());
		Bitmap wrapped = NumberImage.getNumberbmp(digits, "12345", 2);
		assertEquals(20, wrapped.getWidth());
		assertEquals(48, wrapped.getHeight());
		// Null text gives null rather than an empty bitmap.
		assertNull(NumberImage.getNumberbmp(new Bitmap[] { digits }, null));
	}
}
