/*
 * Checks Lable's autosize, text edits that keep spans, and how gravity flags place the text in the
 * box.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;

public class LableTest extends ScreenTest {

	@Test
	public void autosizeFitsTheTextAndEditsKeepSpans() {
		// true asks for autosize, so w and h follow the text.
		Lable lable = new Lable("ab", true);
		float shortWidth = lable.w;
		assertTrue(shortWidth > 10 && lable.h > 0);
		lable.append("cdef");
		assertTrue(lable.w > shortWidth);
		lable.setSpan(new ForegroundColorSpan(Color.RED), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Inserting at 6, the end of abcdef, appends.
		lable.insertText(6, "gh");
		assertEquals("abcdefgh", lable.text.toString());
		// deleteText(n) removes the last n characters: abcdefgh becomes abcdef.
		lable.deleteText(2);
		assertEquals("abcdef", lable.text.toString());
		// deleteText(4, 2) removes the two characters before index 4, cd, giving abef.
		lable.deleteText(4, 2);
		assertEquals("abef", lable.text.toString());
		assertEquals(1, ((Spanned) lable.text).getSpans(0, 4, ForegroundColorSpan.class).length);
		// Deleting more than the length empties the text rather than throwing.
		lable.deleteText(9);
		assertEquals("", lable.text.toString());

		Lable fixed = new Lable("ab", 0, 0, 300, 100);
		fixed.settext("a much longer text");
		// Built with a size, the label keeps w at 300 whatever the text.
		assertEquals(300, fixed.w, 0);
	}

	@Test
	public void gravityFlagsPlaceTheTextOverTheBitmapLaterFlagsWinning() {
		Lable lable = new Lable("text", 10, 20, 300, 200);
		// With all four flags set, RIGHT and BOTTOM win because they are applied later.
		lable.setgravity(Lable.TOP | Lable.BOTTOM | Lable.LEFT | Lable.RIGHT);
		assertEquals(Layout.Alignment.ALIGN_OPPOSITE, lable.gravity_horizon);
		RecordingCanvas canvas = new RecordingCanvas();
		lable.Draw(canvas);
		// The text starts 5 right of x 10, and its bottom meets the box bottom: 20 + 200 minus the
		// layout height.
		assertTrue(canvas.has("translate 15.0," + (20 + 200 - lable.layout.getHeight()) + ".0"));
		lable.setgravity(Lable.LEFT | Lable.CENTER_VERTICAL);
		assertEquals(Layout.Alignment.ALIGN_NORMAL, lable.gravity_horizon);
		canvas = new RecordingCanvas();
		lable.Draw(canvas);
		assertTrue(canvas.has("translate 15.0," + (20 + (200 - lable.layout.getHeight()) / 2f)));
		lable.setgravity(Lable.TOP);
		lable.setbitmap(bitmap(30, 20));
		canvas = new RecordingCanvas();
		lable.Draw(canvas);
		assertTrue(canvas.has("translate 15.0,20.0"));
		// A bitmap is stretched over the whole box first, then the rectangle is drawn over the
		// same box.
		assertEquals("drawBitmap 30x20 in 10.0,20.0,310.0,220.0", canvas.calls.get(0));
		assertEquals("drawRect 10.0,20.0,310.0,220.0", canvas.calls.get(1));
	}
}
