/*
 * Drives two TextFields through the screen: taps pick the focused field, text committed through
 * the screen's InputConnection goes into it, and delete and enter key events edit it. The fields
 * share one GameView, one above the other, and tf_now names the focused one.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import org.junit.Test;

public class TextFieldTest extends ScreenTest {

	void tap(float x, float y) {
		screen.onTouchEvent(at(MotionEvent.ACTION_DOWN, x, y));
		screen.onTouchEvent(at(MotionEvent.ACTION_UP, x, y));
	}

	void key(int code) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	@Test
	public void touchTypeDeleteAndBreakTheLineThroughTheScreen() {
		TextField field = new TextField(screen);
		field.setposition(100, 100);
		field.setsize(800, 300);
		TextField other = new TextField(screen);
		other.setposition(100, 600);
		other.setsize(800, 300);
		GameView gv = new GameView();
		gv.addview(field);
		gv.addview(other);
		screen.setGameView(gv);
		// Draws once so the fields have been through a frame before the first tap.
		screen.Draw(new RecordingCanvas());
		InputConnection input = screen.onCreateInputConnection(new EditorInfo());

		// Nothing is focused yet, so this text goes into neither field.
		input.commitText("dropped", 1);
		tap(500, 200);
		assertSame(field, screen.tf_now);
		// After the commit the caret index sits at the end, 5.
		input.commitText("hello", 1);
		assertEquals("hello", field.text.toString());
		assertEquals(5, field.index);
		key(KeyEvent.KEYCODE_DEL);
		assertEquals("hell", field.text.toString());
		key(KeyEvent.KEYCODE_ENTER);
		input.commitText("o", 1);
		assertEquals("hell\no", field.text.toString());
		assertEquals(1, field.index_line);

		screen.Draw(new RecordingCanvas());
		// A tap just right of the left edge on the first line puts the caret at 0, so > goes in
		// front.
		tap(100.2f, 110);
		assertEquals(0, field.index);
		input.commitText(">", 1);
		assertEquals(">hell\no", field.text.toString());

		tap(500, 700);
		assertSame(other, screen.tf_now);
		// Delete acts only on the newly focused field, which is empty, so neither text changes and
		// its caret stays at 0.
		key(KeyEvent.KEYCODE_DEL);
		assertEquals(">hell\no", field.text.toString());
		assertEquals("", other.text.toString());
		assertEquals(0, other.index);
	}
}
