/*
 * Static helpers that run the same steps as ToastBar's Draw, settext, show, setbgcolor,
 * settextcolor and poi, taking the instance as _this where one is needed. Each helper opens an
 * ADRTThread through ADRT.onMethodEnter and reports variable declarations, writes and statement
 * starts as it goes. Each calls onMethodExit in a finally block, so the exit is reported even when
 * a step throws. The toast state lives in ToastBar's static fields, so these helpers and the
 * ToastBar methods read and write the same label, delay and flag.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;

public class ToastBar$0$debug {
    public static final void Draw(ToastBar _this, Canvas canvas) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(384L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onObjectVariableDeclare("canvas", 1);
            _adrt_thread.onVariableWrite(1, canvas);
            _adrt_thread.onStatementStart(16);
            // The label is painted before the superclass draw, so whatever View7e paints
            // afterwards lands on top of it.
            ToastBar.text.Draw(canvas);
            _adrt_thread.onStatementStart(17);
            // A static method cannot call super on _this, so it goes through ToastBar's
            // package-level super_Draw.
            _this.super_Draw(canvas);
            _adrt_thread.onStatementStart(18);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void settext$(CharSequence str) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(384L);
        try {
            _adrt_thread.onObjectVariableDeclare("str", 0);
            _adrt_thread.onVariableWrite(0, str);
            _adrt_thread.onStatementStart(20);
            ToastBar.text.settext(str);
            _adrt_thread.onStatementStart(21);
            // SetwhSurround runs first because the next line reads text.h; a stale height would
            // give the wrong vertical position.
            ToastBar.text.SetwhSurround();
            _adrt_thread.onStatementStart(22);
            // The centre x is half of Screen7e.fblx_raw and the centre y is minus half the label
            // height, so the label starts above y 0 until show moves it down.
            ToastBar.text.setposition_center(Screen7e.fblx_raw / 2, -ToastBar.text.h / 2);
            _adrt_thread.onStatementStart(23);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void show$(int del) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(384L);
        try {
            _adrt_thread.onIntVariableDeclare("del", 0);
            _adrt_thread.onVariableWrite(0, del);
            _adrt_thread.onStatementStart(25);
            // Keeps the current x and targets y 0, so settext should run first to set x. The delay
            // below adds the same 1000 that is passed here.
            ToastBar.text.moveto(((int) ToastBar.text.x), 0, 1000);
            _adrt_thread.onStatementStart(26);
            // Worked example: del 2000 gives a delay of 3000. poi subtracts 20 per call and
            // reaches 0 after 150 calls, so the slide back starts on call 151.
            ToastBar.delay = del + 1000;
            _adrt_thread.onStatementStart(27);
            ToastBar.isshow = true;
            _adrt_thread.onStatementStart(28);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void setbgcolor$(int col) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(384L);
        try {
            _adrt_thread.onIntVariableDeclare("col", 0);
            _adrt_thread.onVariableWrite(0, col);
            _adrt_thread.onStatementStart(30);
            ToastBar.text.setbgcolor(col);
            _adrt_thread.onStatementStart(31);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void settextcolor$(int col) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(384L);
        try {
            _adrt_thread.onIntVariableDeclare("col", 0);
            _adrt_thread.onVariableWrite(0, col);
            _adrt_thread.onStatementStart(33);
            ToastBar.text.settextcolor(col);
            _adrt_thread.onStatementStart(34);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void poi(ToastBar _this) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(384L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onStatementStart(38);
            if (ToastBar.isshow) {
                _adrt_thread.onStatementStart(39);
                if (ToastBar.delay <= 0) {
                    _adrt_thread.onStatementStart(40);
                    // Moves the label to y minus its height, back above the top, and clears isshow
                    // so later calls stop counting down.
                    ToastBar.text.moveto(((int) ToastBar.text.x), ((int) (-ToastBar.text.h)), 1000);
                    _adrt_thread.onStatementStart(41);
                    ToastBar.isshow = false;
                } else {
                    _adrt_thread.onStatementStart(42);
                    ToastBar.delay -= 20;
                }
            }
            _adrt_thread.onStatementStart(44);
            // The superclass tick runs on every call, whether or not a toast is showing.
            _this.super_poi();
            _adrt_thread.onStatementStart(45);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }
}
