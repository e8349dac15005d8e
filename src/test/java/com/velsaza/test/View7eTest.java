/*
 * Checks View7e's timed move and its hit tests. Moves advance once per Draw: a move with time 200
 * takes ten steps and one with time 20 a single step, and the completion listener fires once per
 * move.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import org.junit.Test;

public class View7eTest extends ScreenTest {

	@Test
	public void movetoArrivesInTenStepsAndTellsTheListenerOnce() {
		View7e view = new View7e();
		view.setposition(0, 50);
		view.setsize(40, 40);
		final int[] completed = { 0 };
		view.setMoveCompleteListener(() -> completed[0]++);
		view.moveto(100, 150, 200);
		RecordingCanvas canvas = new RecordingCanvas();
		// Nine draws cover 90 of the 100 across, ten per step, and the listener has not fired yet.
		for (int i = 0; i < 9; i++)
			view.Draw(canvas);
		assertEquals(90, view.x, 0.001);
		assertEquals(0, completed[0]);
		// The extra draw after arrival must not fire the listener again.
		view.Draw(canvas);
		view.Draw(canvas);
		assertEquals(100, view.x, 0.001);
		assertEquals(150, view.y, 0.001);
		assertEquals(1, completed[0]);

		// bottom_moveto places the right and bottom edges rather than the top-left corner.
		view.bottom_moveto(300, 300, 20);
		view.Draw(canvas);
		assertEquals(300, view.getright(), 0.001);
		assertEquals(300, view.getbottom(), 0.001);
		assertEquals(2, completed[0]);
	}

	@Test
	public void hitTestsCountTheLeftAndTopEdgesOnly() {
		View7e view = new View7e();
		view.setrect(new RectF(10, 20, 110, 70));
		// Left and top edges count as inside, right and bottom do not: (110,40) and (50,70) miss,
		// and a rect touching only at x 110 does not overlap.
		assertTrue(view.pz(10, 20));
		assertFalse(view.pz(110, 40));
		assertFalse(view.pz(50, 70));
		assertTrue(view.pz(new RectF(100, 60, 200, 200)));
		assertFalse(view.pz(new RectF(110, 20, 200, 70)));
	}
}
