/*
 * Static copies of Progress's setters, getter and Draw, each taking the Progress as _this and
 * doing the same field writes and drawing while reporting to an ADRTThread. They report method
 * entry, the receiver, each parameter as a labelled, numbered variable, and a number before each
 * statement. Progress forwards to these only while its adrt$enabled flag is set, so both copies
 * must change together. Each method takes its thread from ADRT.onMethodEnter and calls
 * onMethodExit in a finally block, so exit is reported even if scaling or drawing throws.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;

import com.velsaza.test.tools.tool;

public class ProgressDebug {
    public static final void setmax(Progress _this, int m) {
        // Every onMethodEnter here passes the same id that Progress passes on class load.
        ADRTThread _thread = ADRT.onMethodEnter(374L);
        try {
            // The receiver is reported first, then each parameter is declared under a label and
            // slot number and written with its value; the labels are only what the tracer shows
            // and need not match the Java names, as "p" for m here.
            _thread.onThisAvailable(_this);
            _thread.onIntVariableDeclare("p", 1);
            _thread.onVariableWrite(1, m);
            // Each statement number is reported before its statement runs, and here again before
            // return.
            _thread.onStatementStart(23);
            // This writes the package-private field directly, so this class must stay in
            // com.velsaza.test.
            _this.max=m;
            _thread.onStatementStart(23);
            return;
        }
        finally {
            // This runs on return or exception, so each onMethodEnter is paired with exactly one
            // exit.
            _thread.onMethodExit();
        }
    }

    public static final void setindex(Progress _this, int i) {
        ADRTThread _thread = ADRT.onMethodEnter(374L);
        try {
            _thread.onThisAvailable(_this);
            _thread.onIntVariableDeclare("p", 1);
            _thread.onVariableWrite(1, i);
            _thread.onStatementStart(24);
            _this.index=i;
            _thread.onStatementStart(24);
            return;
        }
        finally {
            _thread.onMethodExit();
        }
    }

    public static final int getindex(Progress _this) {
        ADRTThread _thread = ADRT.onMethodEnter(374L);
        try {
            _thread.onThisAvailable(_this);
            _thread.onStatementStart(25);
            // The cast truncates toward zero, so a stored index of 2.9 reads back as 2.
            return (int) _this.index;
        }
        finally {
            _thread.onMethodExit();
        }
    }

    public static final void Draw(Progress _this, Canvas canvas) {
        ADRTThread _thread = ADRT.onMethodEnter(374L);
        try {
            _thread.onThisAvailable(_this);
            _thread.onObjectVariableDeclare("canvas", 1);
            _thread.onVariableWrite(1, canvas);
            // Same steps as Progress.Draw: save, mirror, optional rounded clip, background
            // rectangle, background bitmap, foreground, restore, text, then View7e's drawing.
            _thread.onStatementStart(29);
            canvas.save();
            _thread.onStatementStart(30);
            // A scale of -1 mirrors about x+w/2; e.g. with x=100 and w=200 the point 100 maps to
            // 300.
            canvas.scale(_this.scale, 1, _this.x + (_this.w / 2), _this.y + (_this.h / 2));
            _thread.onStatementStart(31);
            if (_this.rx > 0 && _this.ry > 0) {
                _thread.onStatementStart(32);
                // path takes slot 3, after canvas in slot 1.
                _thread.onObjectVariableDeclare("path", 3);
                Path path=new Path();
                _thread.onVariableWrite(3, path);
                _thread.onStatementStart(33);
                path.addRoundRect(_this.getrect(), _this.rx, _this.ry, android.graphics.Path.Direction.CCW);
                _thread.onStatementStart(34);
                canvas.clipPath(path);
            }
            _thread.onStatementStart(36);
            // The rectangle grows mw/2 and mh/2 past each edge; e.g. mw=20 spans x-10 to x+w+10.
            // Negative values, including the initial -1, skip it.
            if (_this.mh >= 0 && _this.mw >= 0) {
                _thread.onStatementStart(37);
                canvas.drawRect(_this.x - (_this.mw / 2), _this.y - (_this.mh / 2), (_this.x + _this.w) + (_this.mw / 2), (_this.y + _this.h) + (_this.mh / 2), _this.pa_bg);
            }
            _thread.onStatementStart(39);
            // This draws bit_bg as set by setbgbitmap, so that must be called before the first
            // draw.
            canvas.drawBitmap(_this.bit_bg, _this.x, _this.y, _this.paint);
            _thread.onStatementStart(40);
            if (_this.type == Progress.COVER) {
                _thread.onStatementStart(41);
                canvas.save();
                _thread.onStatementStart(42);
                // With index=max the clip covers the whole width w; with index=0 nothing of bit
                // shows.
                canvas.clipRect(_this.x, _this.y, _this.x + (_this.w * (_this.index / _this.max)), _this.y + _this.h);
                _thread.onStatementStart(43);
                canvas.drawBitmap(_this.bit, _this.x, _this.y, _this.paint);
                _thread.onStatementStart(44);
                canvas.restore();
            }
            else {
                _thread.onStatementStart(46);
                // The travel is scaled by (1 - bitmap width / w), so the bitmap starts at x for
                // index=0 and its right edge lands on x+w for index=max; it is centred vertically
                // on y+h/2.
                canvas.drawBitmap(_this.bit, _this.x + (_this.w * (_this.index / _this.max)) * (1 - (_this.bit.getWidth() / _this.w)), (_this.y + (_this.h / 2)) - (_this.bit.getHeight() / 2), _this.paint);
            }
            _thread.onStatementStart(48);
            // Undoing the mirror and rounded clip first puts the label 10 px right of x+w and
            // never flips it.
            canvas.restore();
            _thread.onStatementStart(49);
            if (_this.showtext) {
                _thread.onStatementStart(50);
                canvas.drawText(_this.index + "/" + _this.max, _this.x + _this.w + 10, _this.y + (_this.h / 2), _this.paint);
            }
            _thread.onStatementStart(51);
            // A static method cannot call super on _this, so it goes through superDraw.
            _this.superDraw(canvas);
            _thread.onStatementStart(52);
            return;
        }
        finally {
            _thread.onMethodExit();
        }
    }

    public static final void setbitmap(Progress _this, Bitmap b) {
        ADRTThread _thread = ADRT.onMethodEnter(374L);
        try {
            _thread.onThisAvailable(_this);
            _thread.onObjectVariableDeclare("bit", 1);
            _thread.onVariableWrite(1, b);
            _thread.onStatementStart(55);
            // The operands are swapped relative to Progress but pick the same bitmap: only MOVE
            // keeps b unscaled.
            _this.bit=_this.type != Progress.MOVE ? tool.ScaleTo(b, _this.w, _this.h) : b;
            _thread.onStatementStart(56);
            return;
        }
        finally {
            _thread.onMethodExit();
        }
    }

    public static final void setbgbitmap(Progress _this, Bitmap b) {
        ADRTThread _thread = ADRT.onMethodEnter(374L);
        try {
            _thread.onThisAvailable(_this);
            _thread.onObjectVariableDeclare("b", 1);
            _thread.onVariableWrite(1, b);
            _thread.onStatementStart(59);
            // This is always scaled to w by h, so the background fills the bar whatever the type.
            _this.bit_bg=tool.ScaleTo(b, _this.w, _this.h);
            _thread.onStatementStart(60);
            return;
        }
        finally {
            _thread.onMethodExit();
        }
    }

    public static final void setBackgroundColor(Progress _this, int col, float mw, float mh) {
        ADRTThread _thread = ADRT.onMethodEnter(374L);
        try {
            _thread.onThisAvailable(_this);
            _thread.onIntVariableDeclare("col", 1);
            _thread.onVariableWrite(1, col);
            _thread.onFloatVariableDeclare("mw", 2);
            _thread.onVariableWrite(2, mw);
            _thread.onFloatVariableDeclare("mh", 3);
            _thread.onVariableWrite(3, mh);
            _thread.onStatementStart(62);
            // The three writes report the same statement number.
            _this.pa_bg.setColor(col);
            _thread.onStatementStart(62);
            _this.mw=mw;
            _thread.onStatementStart(62);
            _this.mh=mh;
            _thread.onStatementStart(63);
            return;
        }
        finally {
            _thread.onMethodExit();
        }
    }

    public static final void setRoundness(Progress _this, float rx, float ry) {
        ADRTThread _thread = ADRT.onMethodEnter(374L);
        try {
            _thread.onThisAvailable(_this);
            _thread.onFloatVariableDeclare("rx", 1);
            _thread.onVariableWrite(1, rx);
            _thread.onFloatVariableDeclare("ry", 2);
            _thread.onVariableWrite(2, ry);
            _thread.onStatementStart(65);
            _this.rx=rx;
            _thread.onStatementStart(65);
            _this.ry=ry;
            _thread.onStatementStart(66);
            return;
        }
        finally {
            _thread.onMethodExit();
        }
    }

    public static final void setshowstext(Progress _this, boolean a) {
        ADRTThread _thread = ADRT.onMethodEnter(374L);
        try {
            _thread.onThisAvailable(_this);
            _thread.onBoolVariableDeclare("a", 1);
            _thread.onVariableWrite(1, a);
            _thread.onStatementStart(68);
            _this.showtext=a;
            _thread.onStatementStart(69);
            return;
        }
        finally {
            _thread.onMethodExit();
        }
    }

    public static final void reversal(Progress _this, boolean a) {
        ADRTThread _thread = ADRT.onMethodEnter(374L);
        try {
            _thread.onThisAvailable(_this);
            _thread.onBoolVariableDeclare("a", 1);
            _thread.onVariableWrite(1, a);
            _thread.onStatementStart(71);
            // The branches are in the opposite order to Progress but give the same result: false
            // gives 1 and true gives -1.
            if (!a) {
                _thread.onStatementStart(72);
                _this.scale=1;
            }
            else {
                _thread.onStatementStart(71);
                _this.scale=-1;
            }
            _thread.onStatementStart(73);
            return;
        }
        finally {
            _thread.onMethodExit();
        }
    }

    public static final void setProgressType(Progress _this, int Type) {
        ADRTThread _thread = ADRT.onMethodEnter(374L);
        try {
            _thread.onThisAvailable(_this);
            _thread.onIntVariableDeclare("type", 1);
            _thread.onVariableWrite(1, Type);
            _thread.onStatementStart(75);
            // Type is stored unchecked; any value other than COVER draws the sliding branch, and
            // setbitmap scales any type other than MOVE.
            _this.type=Type;
            _thread.onStatementStart(76);
            return;
        }
        finally {
            _thread.onMethodExit();
        }
    }
}
