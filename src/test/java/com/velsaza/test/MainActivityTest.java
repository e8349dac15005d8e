/*
 * Builds MainActivity under Robolectric and feeds touches and typed text through Screen7e as a
 * device would. It then reads the ToastBar text after OK. Each test ends by destroying the
 * activity and checking that the render thread stops. The taps land inside the field (140..940,
 * 500..800) and the OK button (390..690, 900..1050) set up in MainActivity.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;

/** The start: MainActivity as a user meets it, the host's part played by the test. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Touches the screen at a point of the 1080x1920 design space, down then up. */
	static void tap(Screen7e screen, float x, float y) {
		// onTouchEvent is the route a real touch takes into the screen.
		screen.onTouchEvent(ScreenTest.at(MotionEvent.ACTION_DOWN, x, y));
		screen.onTouchEvent(ScreenTest.at(MotionEvent.ACTION_UP, x, y));
	}

	/** Closes the activity as the user would and sees its render thread end. */
	static void closeAndSeeTheLoopEnd(ActivityController<MainActivity> controller) throws InterruptedException {
		// Taken before destroy, because the thread is needed afterwards to join it.
		Thread loop = controller.get().screen.renderThread;
		controller.destroy();
		// join waits at most two seconds, so a loop that never stops fails the assertion instead
		// of hanging the run.
		loop.join(2000);
		assertFalse(loop.isAlive());
	}

	@Test
	public void typedAndDeletedTextShowsInTheToastOnOk() throws Exception {
		// A device starts a touch screen in touch mode, where no view is given focus.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		Screen7e screen = controller.get().screen;
		SurfaceHolder holder = shadowOf(screen).getFakeSurfaceHolder();
		// Each registered callback is told the surface was created, as a device would tell it.
		for (SurfaceHolder.Callback callback : shadowOf(screen).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(holder);
		// One frame is drawn on a full-size bitmap before any input.
		screen.Draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));

		// Taps the field, then types through the screen's input connection: hellox, less one
		// character for the DEL key, leaves hello.
		tap(screen, 540, 650);
		screen.onCreateInputConnection(new EditorInfo()).commitText("hellox", 1);
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		tap(screen, 540, 975);
		assertEquals("hello", ToastBar.text.text.toString());
		closeAndSeeTheLoopEnd(controller);
	}

	@Test
	public void okWithAnEmptyFieldShowsAnEmptyToast() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		tap(controller.get().screen, 540, 975);
		// With no typing, OK shows the field's empty text.
		assertEquals("", ToastBar.text.text.toString());
		closeAndSeeTheLoopEnd(controller);
	}
}
