/*
 * Checks Dialog layout, swapping a button, clicks routed through a GameView, and the ToastBar
 * slide. Layout is read only after one Draw, so each layout test draws first. Button positions are
 * relative to the dialog, which is why taps add dialog.x and dialog.y.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DialogTest extends ScreenTest {

	static Button.ClickListener telling(List<String> heard, String name) {
		return new Button.ClickListener() {
			public boolean down() { return true; }
			public boolean up() { heard.add(name); return true; }
		};
	}

	/**
	 * A full press and release at one point, sent to the GameView as a user tap would be.
	 */
	static void tap(GameView gv, float x, float y) {
		gv.touch(at(MotionEvent.ACTION_DOWN, x, y));
		gv.touch(at(MotionEvent.ACTION_UP, x, y));
	}

	@Test
	public void dialogLaysOutCentredAndItsButtonsClickThroughTheGameView() {
		Dialog dialog = new Dialog();
		dialog.setTitle("Quit?");
		dialog.setMassage("Progress is saved.");
		dialog.setLtext("Yes");
		dialog.setRtext("No");
		dialog.Draw(new RecordingCanvas());
		// x 60 on the 1080-wide design space leaves a centred dialog 960 wide. Its vertical centre
		// is 960, half of 1920.
		assertEquals(60, dialog.x, 0.001);
		assertEquals(960, dialog.y + dialog.h / 2, 0.001);
		assertSame(dialog.mess, dialog.viewset.get(1));
		// Title, message and buttons stack downward with 50 between each.
		assertEquals(dialog.title.getbottom() + 50, dialog.mess.y, 0.001);
		assertEquals(dialog.mess.getbottom() + 50, dialog.left.y, 0.001);
		// 240 and 720 are the quarter and three-quarter points of the 960 width.
		assertEquals(240, dialog.left.getposition_center().x, 0.001);
		assertEquals(720, dialog.right.getposition_center().x, 0.001);
		// The height runs from the title top to the right button's bottom.
		assertEquals(dialog.h, dialog.right.getbottom() - dialog.title.y, 0.001);

		List<String> heard = new ArrayList<>();
		dialog.left.setclick(telling(heard, "left"));
		dialog.right.setclick(telling(heard, "right"));
		GameView gv = new GameView();
		gv.adddialog(dialog);
		tap(gv, dialog.x + 240, dialog.y + dialog.left.getposition_center().y);
		tap(gv, dialog.x + 720, dialog.y + dialog.right.getposition_center().y);
		assertEquals(List.of("left", "right"), heard);
	}

	@Test
	public void aButtonGivenToTheDialogIsDrawnAndClicked() {
		Dialog dialog = new Dialog();
		Button old = dialog.left;
		Button given = new Button(0, 0, 200, 100);
		List<String> heard = new ArrayList<>();
		given.setclick(telling(heard, "given"));
		old.setclick(telling(heard, "old"));
		// setleftbutton swaps the button inside viewset, so the old one is no longer drawn or
		// touched and the new one takes the left slot.
		dialog.setleftbutton(given);
		dialog.setrightbutton(new Button(0, 0, 200, 100));
		assertTrue(dialog.viewset.contains(given));
		assertFalse(dialog.viewset.contains(old));
		RecordingCanvas canvas = new RecordingCanvas();
		dialog.Draw(canvas);
		// The given button is 200 wide and centred on 240, so it spans 240 - 100 = 140 to 240 +
		// 100 = 340.
		assertTrue(canvas.has("drawRect 140.0," + given.y + ",340.0," + given.getbottom()));
		GameView gv = new GameView();
		gv.adddialog(dialog);
		tap(gv, dialog.x + 240, dialog.y + given.getposition_center().y);
		assertEquals(List.of("given"), heard);
	}

	@Test
	public void toastSlidesInStaysAndSlidesOut() {
		ToastBar.settext("Saved");
		Lable text = ToastBar.text;
		// settext alone puts the text hidden just above the top, centred at 540.
		assertEquals(-text.h, text.y, 0.001);
		assertEquals(540, text.getposition_center().x, 0.001);
		ToastBar.show(200);
		RecordingCanvas canvas = new RecordingCanvas();
		// Fifty Draws slide the text fully down to y 0.
		for (int i = 0; i < 50; i++)
			screen.toastBar.Draw(canvas);
		assertEquals(0, text.y, 0.001);
		// Sixty poi calls keep the toast shown. The next call ends the 200 ms show, and fifty more
		// Draws slide it back to -h.
		for (int i = 0; i < 60; i++)
			screen.poi();
		screen.toastBar.Draw(canvas);
		assertEquals(0, text.y, 0.001);
		screen.poi();
		for (int i = 0; i < 50; i++)
			screen.toastBar.Draw(canvas);
		assertEquals(-text.h, text.y, 0.001);
	}
}
