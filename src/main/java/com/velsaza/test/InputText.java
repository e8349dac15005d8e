/*
 * Input connection that hands each committed text to a registered InputReciver instead of editing
 * it into the view. When adrt$enabled is set, the constructor reports to ADRT and both methods
 * delegate to InputText$0$debug, which has the same effect.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;

public class InputText extends BaseInputConnection {
	/**
	 * This class never assigns it, so the plain paths below run unless it is set elsewhere.
	 */
	private static boolean adrt$enabled;

	static {
		ADRT.onClassLoad(389L, "com.velsaza.test.InputText");
	}

	public InputText(View targetView, boolean fullEditor) {
		super(targetView, fullEditor);
		if (adrt$enabled) {
			final ADRTThread __adrt = ADRT.onMethodEnter(389L);
			try {
				__adrt.onObjectVariableDeclare("targetView", 1);
				__adrt.onVariableWrite(1, targetView);
				__adrt.onBoolVariableDeclare("fullEditor", 2);
				__adrt.onVariableWrite(2, fullEditor);
				__adrt.onStatementStart(10);
				__adrt.onThisAvailable(this);
				__adrt.onStatementStart(11);
			} finally { __adrt.onMethodExit(); }
		}
	}

	public interface InputReciver {
		void inputtext(CharSequence word);
	}

	/**
	 * Forwards the committed text to the receiver, if one is set.
	 * 
	 * @return always {@code true}
	 */
	@Override
	public boolean commitText(CharSequence nowtext, int newCursorPosition) {
		if (adrt$enabled)
			return InputText$0$debug.commitText(this, nowtext, newCursorPosition);
		if (ir != null)
			ir.inputtext(nowtext);
		return true;
	}

	/**
	 * Null until setInputReciver is called, and commitText checks for that.
	 */
	InputReciver ir;

	public void setInputReciver(InputReciver ir) {
		if (adrt$enabled)
			InputText$0$debug.setInputReciver(this, ir);
		else
			this.ir = ir;
	}

}
