/*
 * Traced copies of each SlideSwitch method, written as static methods that take the instance as
 * self and run the same field updates and calls as the plain versions. Each method opens a frame
 * with ADRT.onMethodEnter and hands the instance to the tracer. It then declares each parameter
 * with a slot number and writes its value, and marks every statement with onStatementStart.
 * onMethodExit sits in a finally block, so exit is recorded even when the body throws. Superclass
 * calls go through SlideSwitch.callSuper* helpers, because super cannot be used from this class.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.velsaza.test.tools.Vec2;

public class SlideSwitchDebug {
	public static final void setbitmap_bg(SlideSwitch self, Bitmap on, Bitmap off) {
		// The frame opened here is closed in the finally block, whether the body returns or
		// throws.
		ADRTThread _adrt_thread = ADRT.onMethodEnter(390l);
		try {
			// The tracer gets the instance first, then each parameter under a slot number with its
			// value.
			_adrt_thread.onThisAvailable(self);
			_adrt_thread.onObjectVariableDeclare("on", 1);
			_adrt_thread.onVariableWrite(1, on);
			_adrt_thread.onObjectVariableDeclare("off", 2);
			_adrt_thread.onVariableWrite(2, off);

			// Each marker announces the statement that is about to run.
			_adrt_thread.onStatementStart(23);

			// Follows the same order as the plain method: size from the on bitmap first, then
			// im_bg from the new w and h.
			self.setsize(on.getWidth(), on.getHeight());

			_adrt_thread.onStatementStart(24);

			self.im_bg.setsize(self.w, self.h);

			_adrt_thread.onStatementStart(25);

			self.bmp_on = on;

			_adrt_thread.onStatementStart(26);

			self.bmp_off = off;

			_adrt_thread.onStatementStart(27);

			self.im_bg.setbitmap(off);

			_adrt_thread.onStatementStart(28);

			return;
		}finally{
			_adrt_thread.onMethodExit();
		}
	}
	public static final void setbitmap_slide(SlideSwitch self, Bitmap bmp) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(390l);
		try {
			_adrt_thread.onThisAvailable(self);
			_adrt_thread.onObjectVariableDeclare("bmp", 1);
			_adrt_thread.onVariableWrite(1, bmp);

			_adrt_thread.onStatementStart(30);

			// Resets the knob size to the bitmap, as the plain method does.
			self.im_slide.setsize(bmp.getWidth(), bmp.getHeight());

			_adrt_thread.onStatementStart(31);

			self.im_slide.setbitmap(bmp);

			_adrt_thread.onStatementStart(32);

			return;
		}finally{
			_adrt_thread.onMethodExit();
		}
	}
	public static final void setslidesize(SlideSwitch self, float w, float h) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(390l);
		try {
			_adrt_thread.onThisAvailable(self);
			_adrt_thread.onFloatVariableDeclare("w", 1);
			_adrt_thread.onVariableWrite(1, w);
			_adrt_thread.onFloatVariableDeclare("h", 2);
			_adrt_thread.onVariableWrite(2, h);

			_adrt_thread.onStatementStart(34);

			// Only the knob is resized; the switch keeps its own w and h.
			self.im_slide.setsize(w, h);

			_adrt_thread.onStatementStart(35);

			return;
		}finally{
			_adrt_thread.onMethodExit();
		}
	}
	public static final void setstate(SlideSwitch self, boolean state) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(390l);
		try {
			_adrt_thread.onThisAvailable(self);
			_adrt_thread.onBoolVariableDeclare("state", 1);
			_adrt_thread.onVariableWrite(1, state);

			_adrt_thread.onStatementStart(37);

			// The state is stored before the knob moves and before the listener is told.
			self.ison = state;

			_adrt_thread.onStatementStart(38);

			if (state == false) {

				_adrt_thread.onStatementStart(41);

				self.im_slide.moveto(self.x, self.y, self.slidetime);
			} else {

				_adrt_thread.onStatementStart(39);

				// The right end is x+w minus the knob width: with x=0, w=120 and a knob 50 wide,
				// the target is 70.
				self.im_slide.moveto(self.x + self.w - self.im_slide.w, self.y, self.slidetime);
			}

			_adrt_thread.onStatementStart(43);

			// The listener is optional; when none is set, the change goes unreported.
			if (self.scl != null) {
				_adrt_thread.onStatementStart(43);

				self.scl.change(self.ison);
			}

			_adrt_thread.onStatementStart(44);

			return;
		}finally{
			_adrt_thread.onMethodExit();
		}
	}
	public static final void setslidetime(SlideSwitch self, int time) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(390l);
		try {
			_adrt_thread.onThisAvailable(self);
			_adrt_thread.onIntVariableDeclare("time", 1);
			_adrt_thread.onVariableWrite(1, time);

			_adrt_thread.onStatementStart(46);

			// The value is not checked and reaches later moveto calls unchanged.
			self.slidetime = time;

			_adrt_thread.onStatementStart(47);

			return;
		}finally{
			_adrt_thread.onMethodExit();
		}
	}
	public static final boolean getstate(SlideSwitch self) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(390l);
		try {
			_adrt_thread.onThisAvailable(self);

			_adrt_thread.onStatementStart(49);

			// The return sits inside try, so onMethodExit still runs before the caller gets ison.
			return self.ison;
		}finally{
			_adrt_thread.onMethodExit();
		}
	}
	public static final void setSlideChangeListener(SlideSwitch self, SlideChangeListener scl) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(390l);
		try {
			_adrt_thread.onThisAvailable(self);
			_adrt_thread.onObjectVariableDeclare("scl", 1);
			_adrt_thread.onVariableWrite(1, scl);

			_adrt_thread.onStatementStart(52);

			// Replaces any earlier listener; passing null removes it.
			self.scl = scl;

			_adrt_thread.onStatementStart(53);

			return;
		}finally{
			_adrt_thread.onMethodExit();
		}
	}
	public static final void setposition(SlideSwitch self, float x, float y) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(390l);
		try {
			_adrt_thread.onThisAvailable(self);
			_adrt_thread.onFloatVariableDeclare("x", 1);
			_adrt_thread.onVariableWrite(1, x);
			_adrt_thread.onFloatVariableDeclare("y", 2);
			_adrt_thread.onVariableWrite(2, y);

			_adrt_thread.onStatementStart(58);

			// The children are placed first, and View7e's position is set last through
			// callSuperSetposition.
			self.im_bg.setposition(x, y);

			_adrt_thread.onStatementStart(59);

			// The slide keeps its side: left when off, right when on.
			self.im_slide.setposition(self.ison ? x+self.w-self.im_slide.w : x, y);

			_adrt_thread.onStatementStart(60);

			SlideSwitch.callSuperSetposition(self, x, y);

			_adrt_thread.onStatementStart(61);

			return;
		}finally{
			_adrt_thread.onMethodExit();
		}
	}
	public static final void setposition(SlideSwitch self, Vec2 pos) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(390l);
		try {
			_adrt_thread.onThisAvailable(self);
			// The tracer records this value under the name vec; the Java parameter name plays no
			// part.
			_adrt_thread.onObjectVariableDeclare("vec", 1);
			_adrt_thread.onVariableWrite(1, pos);

			_adrt_thread.onStatementStart(66);

			self.im_bg.setposition(pos);

			_adrt_thread.onStatementStart(67);

			// The knob takes pos.x and pos.y separately, while im_bg takes the whole Vec2.
			self.im_slide.setposition(self.ison ? pos.x+self.w-self.im_slide.w : pos.x, pos.y);

			_adrt_thread.onStatementStart(68);

			SlideSwitch.callSuperSetposition(self, pos);

			_adrt_thread.onStatementStart(69);

			return;
		}finally{
			_adrt_thread.onMethodExit();
		}
	}
	public static final void Draw(SlideSwitch self, Canvas c) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(390l);
		try {
			_adrt_thread.onThisAvailable(self);
			// The tracer records the canvas under the name canvas.
			_adrt_thread.onObjectVariableDeclare("canvas", 1);
			_adrt_thread.onVariableWrite(1, c);

			_adrt_thread.onStatementStart(74);

			c.save();

			_adrt_thread.onStatementStart(75);

			// Right of the knob the switch shows im_bg, which setbitmap_bg gave the off bitmap.
			c.clipRect(self.im_slide.x, self.y, self.x + self.w, self.y + self.h);

			_adrt_thread.onStatementStart(76);

			self.im_bg.Draw(c);

			_adrt_thread.onStatementStart(77);

			c.restore();

			_adrt_thread.onStatementStart(78);

			c.save();

			_adrt_thread.onStatementStart(79);

			// Left of the knob the switch shows bmp_on, drawn at the switch origin and cut off at
			// the knob's x.
			c.clipRect(self.x, self.y, self.im_slide.x, self.y + self.h);

			_adrt_thread.onStatementStart(80);

			c.drawBitmap(self.bmp_on, self.x, self.y, self.pai);

			_adrt_thread.onStatementStart(81);

			c.restore();

			_adrt_thread.onStatementStart(82);

			// The knob goes over both halves, and then the base drawing runs through
			// callSuperDraw.
			self.im_slide.Draw(c);

			_adrt_thread.onStatementStart(83);

			SlideSwitch.callSuperDraw(self, c);

			_adrt_thread.onStatementStart(84);

			return;
		}finally{
			_adrt_thread.onMethodExit();
		}
	}
	public static final boolean touch(SlideSwitch self, MotionEvent ev) {
		ADRTThread _adrt_thread = ADRT.onMethodEnter(390l);
		try {
			_adrt_thread.onThisAvailable(self);
			_adrt_thread.onObjectVariableDeclare("event", 1);
			_adrt_thread.onVariableWrite(1, ev);

			_adrt_thread.onStatementStart(89);

			// Only a release can toggle the switch; other actions just pass through.
			if (ev.getAction() == MotionEvent.ACTION_UP) {

				if (self.pz(self.getX(ev), self.getY(ev))) {

					_adrt_thread.onStatementStart(90);

					// This calls SlideSwitch.setstate, which routes back to
					// SlideSwitchDebug.setstate while tracing is on, so the nested call is traced
					// as its own frame.
					self.setstate(!self.ison);
				}
			}

			_adrt_thread.onStatementStart(92);

			// The result comes from View7e's touch, reached through callSuperTouch, whether or not
			// the switch toggled.
			return SlideSwitch.callSuperTouch(self, ev);
		}finally{
			_adrt_thread.onMethodExit();
		}
	}
}
