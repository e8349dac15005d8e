/*
 * Drives Animation one Draw at a time and reads back which frame each Draw showed, using the
 * bitmap widths 10 to 13 as frame labels. The expected lists show that each Draw draws the frame
 * for the current time and then advances 20 ms. A 400 ms run of four frames therefore spends five
 * Draws on each frame.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AnimationTest extends ScreenTest {

	static Animation fourFrames() {
		Animation animation = new Animation(10, 20, 40, 40);
		animation.setbitmaps(new Bitmap[] { bitmap(10, 10), bitmap(11, 11), bitmap(12, 12), bitmap(13, 13) });
		animation.setT(400);
		return animation;
	}

	/** The frame sizes that n Draw calls show, one a call. */
	static List<Integer> frames(Animation animation, int n) {
		List<Integer> shown = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			RecordingCanvas canvas = new RecordingCanvas();
			animation.Draw(canvas);
			// An entry reads like "drawBitmap 10x10 at ...". Splitting on space or x makes element
			// 1 the width, and 0 records a Draw that drew nothing.
			shown.add(canvas.calls.isEmpty() ? 0 : Integer.parseInt(canvas.calls.get(0).split("[ x]")[1]));
		}
		return shown;
	}

	@Test
	public void framesFollowTheTimeAndTheEndHidesOrWraps() {
		Animation animation = fourFrames();
		final int[] completed = { 0 };
		animation.setCompleteListener(() -> completed[0]++);
		animation.start();
		List<Integer> shown = frames(animation, 21);
		assertEquals(List.of(10, 10, 10, 10, 10, 11, 11, 11, 11, 11), shown.subList(0, 10));
		assertEquals(13, (int) shown.get(19));
		// Draw 21 comes at 400 ms, past the end, so nothing is drawn, and the complete listener
		// has fired once.
		assertEquals(0, (int) shown.get(20));
		assertEquals(1, completed[0]);

		animation.start();
		animation.setloop(true);
		frames(animation, 20);
		// With loop set, the Draw after twenty wraps back to the first frame and does not count as
		// a completion.
		assertEquals(List.of(10), frames(animation, 1));
		assertEquals(1, completed[0]);
	}

	@Test
	public void pauseStopResetAndSettingTheTime() {
		Animation animation = fourFrames();
		animation.start();
		frames(animation, 3);
		animation.pause();
		frames(animation, 10);
		animation.start();
		// Three Draws before pause leave the time at 60 ms, and ten paused Draws keep it there. So
		// drawing resumes at 60, 80 and 100 ms.
		assertEquals(List.of(10, 10, 11), frames(animation, 3));
		animation.settime(650);
		assertEquals(List.of(12), frames(animation, 1));
		animation.setFrame(3);
		assertEquals(List.of(13), frames(animation, 1));
		animation.reset();
		animation.stop();
		assertEquals(List.of(0), frames(animation, 1));
		animation.start();
		assertEquals(List.of(10), frames(animation, 1));

		List<String> drawn = new ArrayList<>();
		animation.setFrameDrawer((canvas, time, max) -> drawn.add(time + "/" + max));
		assertEquals(List.of(0, 0), frames(animation, 2));
		// With a frame drawer set, no bitmap is drawn, and the drawer gets the time and the total.
		// These are the Draws at 20 and 40 ms, following the one at 0 ms above.
		assertEquals(List.of("20.0/400.0", "40.0/400.0"), drawn);
	}
}
