package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: MainActivity as a user meets it, the host's part played by the test. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Touches the screen at a point of the 1080x1920 design space. */
	static void tap(Screen7e screen, int action, float x, float y) {
		screen.onTouchEvent(ScreenTest.at(action, x, y));
	}

	@Test
	public void typedTextShowsInTheToastOnOk() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		Screen7e screen = controller.get().screen;
		SurfaceHolder holder = shadowOf(screen).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : shadowOf(screen).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(holder);
		screen.Draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));

		tap(screen, MotionEvent.ACTION_DOWN, 540, 650);
		tap(screen, MotionEvent.ACTION_UP, 540, 650);
		screen.onCreateInputConnection(new EditorInfo()).commitText("hello", 1);
		tap(screen, MotionEvent.ACTION_DOWN, 540, 975);
		tap(screen, MotionEvent.ACTION_UP, 540, 975);
		assertEquals("hello", ToastBar.text.text.toString());

		controller.destroy();
		screen.renderThread.join(2000);
		assertFalse(screen.renderThread.isAlive());
	}

	@Test
	public void okWithAnEmptyFieldShowsAnEmptyToast() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		Screen7e screen = controller.get().screen;
		tap(screen, MotionEvent.ACTION_DOWN, 540, 975);
		tap(screen, MotionEvent.ACTION_UP, 540, 975);
		assertEquals("", ToastBar.text.text.toString());
		controller.destroy();
		screen.renderThread.join(2000);
		assertFalse(screen.renderThread.isAlive());
	}
}
