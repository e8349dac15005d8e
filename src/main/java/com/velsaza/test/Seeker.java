/*
 * Turns a Progress bar into a draggable seek control: when seekable, a touch-down that pz accepts
 * starts a seek, and each later event sets index from the finger's x position and reports it to an
 * optional Seeklistener until the touch lifts. Draw adds an index label above the bar, formatted
 * by an optional IndexDrawer when one is set. When adrt$enabled is set, each public method hands
 * its work to SeekerDebug instead, which reaches the superclass versions through the static access
 * helpers at the end.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class Seeker extends Progress {
	private static boolean adrt$enabled;

	static {
		ADRT.onClassLoad(395L, "com.velsaza.test.Seeker");
	}

	/**
	 * The text size of 30 is for the index label drawn in Draw, and both branches set it.
	 */
	public Seeker(float x, float y, float w, float h) {
		super(x, y, w, h);
		if (!adrt$enabled) {
			paint.setTextSize(30);
			return;
		}
		// The superclass constructor has to run first, so the debug hooks follow it.
		ADRTThread debug_stack_thread = ADRT.onMethodEnter(395L);
		try {
			debug_stack_thread.onFloatVariableDeclare("x", 1);
			debug_stack_thread.onVariableWrite(1, x);
			debug_stack_thread.onFloatVariableDeclare("y", 2);
			debug_stack_thread.onVariableWrite(2, y);
			debug_stack_thread.onFloatVariableDeclare("w", 3);
			debug_stack_thread.onVariableWrite(3, w);
			debug_stack_thread.onFloatVariableDeclare("h", 4);
			debug_stack_thread.onVariableWrite(4, h);
			debug_stack_thread.onStatementStart(13);
			debug_stack_thread.onThisAvailable(this);
			debug_stack_thread.onStatementStart(13);
			paint.setTextSize(30);
			debug_stack_thread.onStatementStart(13);
		} finally {
			debug_stack_thread.onMethodExit();
		}
	}

	@Override
	public void Draw(Canvas c) {
		if (adrt$enabled) {
			SeekerDebug.Draw(this, c);
			return;
		}
		super.Draw(c);
		// The label sits 50 units right of x and 20 above y; with no IndexDrawer it is just the
		// index as decimal text.
		c.drawText(
				indexDrawer == null ? (index + "") : indexDrawer
						.drawindex((int) index), x + 50, y - 20, paint);
	}

	/**
	 * Set by a down inside the bar and cleared by the up; while it is true, moves keep updating
	 * index even after the finger leaves the bar.
	 */
	boolean isseek;

	@Override
	public boolean touch(MotionEvent e) {
		if (adrt$enabled) {
			return SeekerDebug.touch(this, e);
		}
		// Returning false here also skips super.touch, so an unseekable bar passes nothing to
		// Progress.
		if (!seekable)
			return false;
		float X = getX(e);
		float Y = getY(e);
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			if (pz(X, Y)) {
				isseek = true;
			}
		}

		if (isseek) {
			// Maps the finger's offset across width w onto 0..max and clamps it, e.g. x=100,
			// w=200, max=10, X=250 gives round(7.5)=8, while any X past x+w clamps to 10.
			index = Math.max(
					Math.min(Math.round((X - x) / w * max), max), 0);
			if (seekListener != null)
				switch (e.getAction()) {
				case MotionEvent.ACTION_DOWN:
					seekListener.startseek();
					break;
				case MotionEvent.ACTION_MOVE:
					seekListener.seeking((int) index);
					break;
				case MotionEvent.ACTION_UP:
					seekListener.stopseek((int) index);
					isseek = false;
					break;
				}
			// The up ends the seek with or without a listener.
			if (e.getAction() == MotionEvent.ACTION_UP)
				isseek = false;
		}

		// The superclass touch runs after every event that gets past the seekable check, and its
		// result is what this method returns.
		return super.touch(e);
	}

	Seeklistener seekListener = null;

	public void setseeklistener(Seeklistener s) {
		if (adrt$enabled) {
			SeekerDebug.setseeklistener(this, s);
			return;
		}
		seekListener = s;
	}

	public interface Seeklistener {
		void startseek();

		void seeking(int index);

		void stopseek(int index);
	}

	IndexDrawer indexDrawer = null;

	public void setIndexDrawer(IndexDrawer i) {
		if (adrt$enabled) {
			SeekerDebug.setIndexDrawer(this, i);
			return;
		}
		indexDrawer = i;
	}

	public interface IndexDrawer {
		String drawindex(int index);
	}

	boolean seekable;

	public void setseekable(boolean seekable) {
		if (adrt$enabled) {
			SeekerDebug.setseekable(this, seekable);
			return;
		}
		this.seekable = seekable;
	}

	// Let the debug path reach the superclass implementations.
	static void accessSuperDraw(Seeker seeker, Canvas c) {
		seeker.super$Draw(c);
	}

	static boolean accessSuperTouch(Seeker seeker, MotionEvent e) {
		return seeker.superTouch(e);
	}

	private void super$Draw(Canvas c) {
		super.Draw(c);
	}

	private boolean superTouch(MotionEvent e) {
		return super.touch(e);
	}

}
