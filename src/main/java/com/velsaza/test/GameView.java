/*
 * A View7e container that draws an ordered list of child views, with a separate list of dialogs
 * layered above them, and passes input to them. Draw and touch work in this view's own
 * coordinates: they shift the canvas or the event by x and y and undo the shift afterwards. While
 * any dialog exists, touches go to dialogs only. Each method first checks adrt$enabled and, when
 * it is set, hands the call to GameView$0$debug, which reaches View7e through the package-level
 * superDraw and superOnKeyDown bridges.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.Vector;

public class GameView extends View7e {
	/**
	 * Child views in drawing order: index 0 is drawn first and is asked first for touches and
	 * keys.
	 */
	public Vector<View7e> viewset;
	/**
	 * Dialogs are drawn above every view, and while this list is non-empty, touch events are not
	 * passed to viewset.
	 */
	public Vector<Dialog> dialoglist;
	// When set, calls are routed through GameView$0$debug
	private static boolean adrt$enabled;

	static {
		// Registers the class with ADRT under id 383, the id each debug method passes to
		// onMethodEnter.
		ADRT.onClassLoad(383L, "com.velsaza.test.GameView");
	}
	@Override
	public void Draw(Canvas canvas) {
		if (adrt$enabled) {
			GameView$0$debug.Draw(this, canvas);
			return;
		}
		canvas.save();
		canvas.translate(x, y);
		for (int i = 0; i < viewset.size(); ++i)
			viewset.get(i).Draw(canvas);
		for (int i = 0; i < dialoglist.size(); ++i)
			dialoglist.get(i).Draw(canvas);
		super.Draw(canvas);
		canvas.restore();
	}
	@Override
	public boolean touch(MotionEvent event) {
		if (adrt$enabled) {
			return GameView$0$debug.touch(this, event);
		}
		// Shift the event into this view's space, scaling x and y by the Screen7e ratios; the same
		// amounts are added back before returning.
		event.offsetLocation(-x*(Screen7e.fblx/Screen7e.fblx_raw), -y*(Screen7e.fbly/Screen7e.fbly_raw));
		for (int i = 0;i < dialoglist.size(); ++i){
			if (dialoglist.get(i).touch(event)){
				event.offsetLocation(x*(Screen7e.fblx/Screen7e.fblx_raw), y*(Screen7e.fbly/Screen7e.fbly_raw));
				return true;
			}
		}
		// Views are skipped whenever any dialog exists, even one that declined the event.
		if (dialoglist.size() == 0)
			for (int i = 0;i < viewset.size(); ++i){
				if (viewset.get(i).touch(event)){
					event.offsetLocation(x*(Screen7e.fblx/Screen7e.fblx_raw), y*(Screen7e.fbly/Screen7e.fbly_raw));
					return true;
				}
			}
		event.offsetLocation(x*(Screen7e.fblx/Screen7e.fblx_raw), y*(Screen7e.fbly/Screen7e.fbly_raw));
		return false;
	}
	@Override
	public boolean onKeyDown(int keycode) {
		if (adrt$enabled) {
			return GameView$0$debug.onKeyDown(this, keycode);
		}
		for (int i = 0;i < viewset.size(); ++i){
			if (viewset.get(i).onKeyDown(keycode)){
				return true;
			}
		}
		return super.onKeyDown(keycode);
	}
	@Override
	public void poi() {
		if (adrt$enabled) {
			GameView$0$debug.poi(this);
			return;
		}
		for (int i = 0; i < viewset.size(); ++i)
			viewset.get(i).poi();
	}
	public void addview(View7e v){
		if (adrt$enabled) {
			GameView$0$debug.addview(this, v);
			return;
		}
		viewset.add(v);
	}
	public void removeview(int which){
		if (adrt$enabled) {
			GameView$0$debug.removeview(this, which);
			return;
		}
		viewset.removeElementAt(which);
	}
	public void removeview(View7e v){
		if (adrt$enabled) {
			GameView$0$debug.removeview(this, v);
			return;
		}
		viewset.removeElementAt(viewset.indexOf(v));
	}
	public void adddialog(Dialog dia){
		if (adrt$enabled) {
			GameView$0$debug.adddialog(this, dia);
			return;
		}
		dialoglist.add(dia);
	}
	public void removedialog(int which){
		if (adrt$enabled) {
			GameView$0$debug.removedialog(this, which);
			return;
		}
		dialoglist.removeElementAt(which);
	}
	public View7e getchildview(int which){
		if (adrt$enabled) {
			return GameView$0$debug.getchildview(this, which);
		}
		return viewset.get(which);
	}
	/**
	 * Both branches create the same two empty lists; the second also reports its steps to an
	 * ADRTThread.
	 */
	public GameView() {
		super();
		if (!adrt$enabled) {
			viewset = new Vector<View7e>();
			dialoglist = new Vector<Dialog>();
			return;
		}
		ADRTThread thread = ADRT.onMethodEnter(383L);
		try {
			thread.onStatementStart(64);
			thread.onThisAvailable(this);
			viewset = new Vector<View7e>();
			dialoglist = new Vector<Dialog>();
			thread.onStatementStart(65);
		} finally {
			thread.onMethodExit();
		}
	}
	// Let GameView$0$debug reach the superclass implementations
	static void superDraw(GameView view, Canvas canvas) {
		view.callSuperDraw(canvas);
	}
	static boolean superOnKeyDown(GameView view, int keycode) {
		return view.callSuperOnKeyDown(keycode);
	}
	private void callSuperDraw(Canvas canvas) {
		super.Draw(canvas);
	}
	private boolean callSuperOnKeyDown(int keycode) {
		return super.onKeyDown(keycode);
	}
}
