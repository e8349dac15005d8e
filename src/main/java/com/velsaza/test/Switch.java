/*
 * A two-state toggle view built on View7e. It keeps on and off bitmaps scaled to its size. When a
 * touch ends at a point pz accepts, it flips ison, tells an optional SlideChangeListener the new
 * state, and draws the matching bitmap before the superclass drawing. Every public method first
 * checks adrt$enabled and, when it is set, hands the call to the same-named static method in
 * Switch$0$debug. Private super$ wrappers and static accessors let that static code reach the
 * superclass Draw and touch.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.velsaza.test.tools.tool;

public class Switch extends View7e {
	Bitmap bmp_on = null;
	Bitmap bmp_off = null;
	Paint pai = new Paint();
	boolean ison;
	SlideChangeListener scl = null;
	/**
	 * Read at the top of each method to choose between the plain path and the traced path.
	 */
	private static boolean adrt$enabled;

	static {
		// Registers the class with ADRT under the same id that every traced method passes to
		// onMethodEnter.
		ADRT.onClassLoad(380L, "com.velsaza.test.Switch");
	}

	public void setbitmap_on(Bitmap on) {
		if (adrt$enabled) {
			Switch$0$debug.setbitmap_on(this, on);
			return;
		}
		// Scaled once, using the w and h at call time, so the size should be set before the
		// bitmaps.
		bmp_on = tool.ScaleTo(on, w, h);
	}
	public void setbitmap_off(Bitmap off) {
		if (adrt$enabled) {
			Switch$0$debug.setbitmap_off(this, off);
			return;
		}
		bmp_off = tool.ScaleTo(off, w, h);
	}
	/**
	 * Sets neither position nor size, unlike the four-float constructor.
	 */
	public Switch() {
		// debugger tracing, only when ADRT is enabled
		if (!adrt$enabled) {
			return;
		}
		ADRTThread thread = ADRT.onMethodEnter(380L);
		try {
			thread.onStatementStart(12);
			thread.onThisAvailable(this);
			thread.onStatementStart(12);
			thread.onMethodExit();
		} catch (Throwable e) {
			thread.onMethodExit();
			throw e;
		}
	}
	public Switch(float x, float y, float w, float h) {
		if (!adrt$enabled) {
			// Position and size are set here, so a later setbitmap_on or setbitmap_off scales to
			// this w and h.
			this.setposition(x, y);
			this.setsize(w, h);
			return;
		}
		ADRTThread thread = ADRT.onMethodEnter(380L);
		try {
			thread.onFloatVariableDeclare("x", 1);
			thread.onVariableWrite(1, x);
			thread.onFloatVariableDeclare("y", 2);
			thread.onVariableWrite(2, y);
			thread.onFloatVariableDeclare("w", 3);
			thread.onVariableWrite(3, w);
			thread.onFloatVariableDeclare("h", 4);
			thread.onVariableWrite(4, h);
			thread.onStatementStart(13);
			thread.onThisAvailable(this);
			thread.onStatementStart(14);
			this.setposition(x, y);
			thread.onStatementStart(15);
			this.setsize(w, h);
			thread.onStatementStart(16);
			thread.onMethodExit();
		} catch (Throwable e) {
			thread.onMethodExit();
			throw e;
		}
	}
	public void setstate(boolean state) {
		if (adrt$enabled) {
			Switch$0$debug.setstate(this, state);
			return;
		}
		ison = state;
		// A touch toggle also goes through this method, so the listener hears every change.
		if(scl != null){
			scl.change(ison);
		}
	}
	public boolean getstate() {
		if (adrt$enabled) {
			return Switch$0$debug.getstate(this);
		}
		return ison;
	}
	public void setSlideChangeListener(SlideChangeListener scl) {
		if (adrt$enabled) {
			Switch$0$debug.setSlideChangeListener(this, scl);
			return;
		}
		this.scl = scl;
	}
	@Override
	public void Draw(Canvas canvas) {
		if (adrt$enabled) {
			Switch$0$debug.Draw(this, canvas);
			return;
		}
		if (ison == true)
			canvas.drawBitmap(bmp_on, x, y, pai);
		else
			canvas.drawBitmap(bmp_off, x, y, pai);
		super.Draw(canvas);
	}
	@Override
	public boolean touch(MotionEvent event) {
		if (adrt$enabled) {
			return Switch$0$debug.touch(this, event);
		}
		// Only the release counts, so one press toggles the state at most once, and only when pz
		// accepts the release point.
		if (event.getAction() == MotionEvent.ACTION_UP
				&& pz(getX(event), getY(event))) {
			this.setstate(!this.ison);
		}
		// Runs for every event, whether or not the state was toggled.
		return super.touch(event);

	}

	/**
	 * Lets the static traced Draw call the superclass Draw on s.
	 */
	static void accessSuperDraw(Switch s, Canvas canvas) {
		s.super$Draw(canvas);
	}

	static boolean accessSuperTouch(Switch s, MotionEvent event) {
		return s.super$touch(event);
	}

	/**
	 * Private wrapper, since super can only be named from inside this class.
	 */
	private void super$Draw(Canvas canvas) {
		super.Draw(canvas);
	}

	private boolean super$touch(MotionEvent event) {
		return super.touch(event);
	}

}
