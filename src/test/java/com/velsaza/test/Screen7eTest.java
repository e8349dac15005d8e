/*
 * Checks Screen7e's render thread, its per-frame drawing and its touch routing, on the fresh
 * screen ScreenTest opens for each test. The render test counts poi calls on a view inside a
 * GameView; the drawing test swaps in a holder whose canvas records every call; the touch test
 * places a button inside a shifted GameView and then covers it with a dialog.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.shadows.ShadowSurfaceView;

public class Screen7eTest extends ScreenTest {

	/** The host's surface, handing out one recording canvas. */
	static class Surface extends ShadowSurfaceView.FakeSurfaceHolder {
		final RecordingCanvas canvas = new RecordingCanvas();
		boolean posted;

		@Override
		public Canvas lockCanvas() {
			return canvas;
		}

		@Override
		public void unlockCanvasAndPost(Canvas c) {
			// posted becomes true only when the canvas handed back is the one lockCanvas gave out,
			// so a frame posting any other canvas leaves it false.
			posted = c == canvas;
		}
	}

	@Test
	public void renderLoopTicksEveryDelayUntilStoppedAndEndsOnDestroy() throws Exception {
		AtomicInteger ticks = new AtomicInteger();
		GameView gv = new GameView();
		gv.addview(new View7e() {
			@Override
			public void poi() {
				ticks.incrementAndGet();
			}
		});
		screen.setGameView(gv);
		// At 50 per frame, 500 of running should give about ten ticks.
		screen.setdelay(50);
		try {
			// No surface exists yet, so the loop must not tick during this first wait.
			Thread.sleep(100);
			assertEquals(0, ticks.get());
			screen.surfaceCreated(shadowOf(screen).getFakeSurfaceHolder());
			assertTrue(screen.rander);
			Thread.sleep(500);
			screen.stoprander();
			// This wait lets a tick already under way finish before the count is taken.
			Thread.sleep(100);
			int ticked = ticks.get();
			// The range 4 to 12 around the expected ten leaves room for thread scheduling.
			assertTrue("ticks in 500 ms: " + ticked, ticked >= 4 && ticked <= 12);
			// Ticks must not grow once rendering is stopped.
			Thread.sleep(200);
			assertEquals(ticked, ticks.get());
			// destoryScreen must end the thread, not just pause it; the join waits at most 2000 so
			// a hung thread fails the check instead of blocking.
			screen.destoryScreen();
			screen.renderThread.join(2000);
			assertFalse(screen.renderThread.isAlive());
		} finally {
			// Runs even when an assertion fails, setting the delay back to 20.
			screen.setdelay(20);
		}
	}

	@Test
	public void aFrameScalesTheDesignSpaceToTheScreenInEitherOrientation() {
		Surface surface = new Surface();
		screen.surfaceHolder = surface;
		screen.setbgColor(Color.BLUE);
		assertEquals(Color.BLUE, screen.getbgColor());
		screen.update();
		// The background fill is the very first call, before the scale.
		assertEquals("drawColor ff0000ff", surface.canvas.calls.get(0));
		// Portrait maps 1080 by 1920 of design space onto 320 by 470 pixels, so x scales by
		// 320/1080 and y by 470/1920.
		assertTrue(surface.canvas.has("scale " + 320f / 1080 + "," + 470f / 1920));
		assertTrue(surface.posted);

		// Landscape swaps both the pixel sizes and the design sizes, so the scale becomes 470/1920
		// across and 320/1080 down.
		screen.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
		assertEquals(470, Screen7e.fblx);
		assertEquals(320, Screen7e.fbly);
		assertEquals(1920, Screen7e.fblx_raw, 0);
		screen.update();
		assertTrue(surface.canvas.has("scale " + 470f / 1920 + "," + 320f / 1080));
		screen.setOrientation(Configuration.ORIENTATION_PORTRAIT);
		assertEquals(320, Screen7e.fblx);
		assertEquals(1080, Screen7e.fblx_raw, 0);
	}

	@Test
	public void touchesReachViewsInTheirContainersSpaceAndDialogsComeFirst() {
		GameView gv = new GameView();
		// The GameView is shifted 200 right, so the button at (100,100) in its space covers 300 to
		// 500 across on screen.
		gv.setposition(200, 0);
		Button button = new Button(100, 100, 200, 100);
		final int[] ups = { 0 };
		button.setclick(new Button.ClickListener() {
			public boolean down() { return true; }
			public boolean up() { ups[0]++; return true; }
		});
		gv.addview(button);
		screen.setGameView(gv);

		// (150,150) is left of the shifted button and must not click it; (450,150) is 250 in the
		// GameView's space and does.
		screen.onTouchEvent(at(MotionEvent.ACTION_DOWN, 150, 150));
		screen.onTouchEvent(at(MotionEvent.ACTION_UP, 150, 150));
		assertEquals(0, ups[0]);
		screen.onTouchEvent(at(MotionEvent.ACTION_DOWN, 450, 150));
		screen.onTouchEvent(at(MotionEvent.ACTION_UP, 450, 150));
		assertEquals(1, ups[0]);

		// With a dialog present the same tap reaches it instead of the button; removing the dialog
		// restores the button.
		gv.adddialog(new Dialog());
		screen.onTouchEvent(at(MotionEvent.ACTION_DOWN, 450, 150));
		screen.onTouchEvent(at(MotionEvent.ACTION_UP, 450, 150));
		assertEquals(1, ups[0]);
		gv.removedialog(0);
		screen.onTouchEvent(at(MotionEvent.ACTION_DOWN, 450, 150));
		screen.onTouchEvent(at(MotionEvent.ACTION_UP, 450, 150));
		assertEquals(2, ups[0]);
	}
}
