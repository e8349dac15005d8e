/*
 * Static twins of Switch's methods do the same work while reporting it to an ADRTThread. Each
 * takes the Switch instance as s and reports method entry, each argument's declaration and value,
 * statement starts and method exit. Switch calls them only when its adrt$enabled flag is set. They
 * read and write s's package-private fields directly, which works because this class is in the
 * same package. Draw and touch reach the superclass code through Switch's static accessors, since
 * a static method cannot use super.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.velsaza.test.tools.tool;

public class Switch$0$debug {
    public static final void setbitmap_on(Switch s, Bitmap on) {
        ADRTThread adrttrd = ADRT.onMethodEnter(380L);
        try {
            adrttrd.onThisAvailable(s);
            adrttrd.onObjectVariableDeclare("on", 1);
            adrttrd.onVariableWrite(1, on);
            adrttrd.onStatementStart(18);
            // Scales to s.w and s.h as they are at this call, so the size must already be set; the
            // stored bitmap keeps that size afterwards.
            s.bmp_on = tool.ScaleTo(on, s.w, s.h);
            adrttrd.onStatementStart(19);
            adrttrd.onMethodExit();
        } catch (Throwable e) {
            // onMethodExit is reported on the thrown path too, so each traced entry gets its exit,
            // and the Throwable is rethrown unchanged.
            adrttrd.onMethodExit();
            throw e;
        }
    }

    public static final void setbitmap_off(Switch s, Bitmap off) {
        ADRTThread adrttrd = ADRT.onMethodEnter(380L);
        try {
            adrttrd.onThisAvailable(s);
            adrttrd.onObjectVariableDeclare("off", 1);
            adrttrd.onVariableWrite(1, off);
            adrttrd.onStatementStart(21);
            s.bmp_off = tool.ScaleTo(off, s.w, s.h);
            adrttrd.onStatementStart(22);
            adrttrd.onMethodExit();
        } catch (Throwable e) {
            adrttrd.onMethodExit();
            throw e;
        }
    }

    public static final void setstate(Switch s, boolean state) {
        ADRTThread adrttrd = ADRT.onMethodEnter(380L);
        try {
            adrttrd.onThisAvailable(s);
            adrttrd.onBoolVariableDeclare("state", 1);
            adrttrd.onVariableWrite(1, state);
            adrttrd.onStatementStart(24);
            s.ison = state;
            adrttrd.onStatementStart(25);
            // The listener is optional; with none set, the state is only stored. When one is set,
            // it is told the new value even if it equals the old one.
            if (s.scl != null) {
                adrttrd.onStatementStart(25);
                s.scl.change(s.ison);
            }
            adrttrd.onStatementStart(26);
            adrttrd.onMethodExit();
        } catch (Throwable e) {
            adrttrd.onMethodExit();
            throw e;
        }
    }

    public static final boolean getstate(Switch s) {
        ADRTThread adrttrd = ADRT.onMethodEnter(380L);
        try {
            adrttrd.onThisAvailable(s);
            adrttrd.onStatementStart(28);
            // The value is copied to a local so that onMethodExit can be reported before the
            // return.
            boolean state = s.ison;
            adrttrd.onMethodExit();
            return state;
        } catch (Throwable e) {
            adrttrd.onMethodExit();
            throw e;
        }
    }

    public static final void setSlideChangeListener(Switch s, SlideChangeListener scl) {
        ADRTThread adrttrd = ADRT.onMethodEnter(380L);
        try {
            adrttrd.onThisAvailable(s);
            adrttrd.onObjectVariableDeclare("scl", 1);
            adrttrd.onVariableWrite(1, scl);
            adrttrd.onStatementStart(31);
            s.scl = scl;
            adrttrd.onStatementStart(32);
            adrttrd.onMethodExit();
        } catch (Throwable e) {
            adrttrd.onMethodExit();
            throw e;
        }
    }

    public static final void Draw(Switch s, Canvas canvas) {
        ADRTThread adrttrd = ADRT.onMethodEnter(380L);
        try {
            adrttrd.onThisAvailable(s);
            adrttrd.onObjectVariableDeclare("canvas", 1);
            adrttrd.onVariableWrite(1, canvas);
            adrttrd.onStatementStart(36);
            // Which bitmap is drawn depends only on ison: false selects bmp_off, true selects
            // bmp_on, both at s.x and s.y with s.pai.
            if (!s.ison) {
                adrttrd.onStatementStart(37);
                canvas.drawBitmap(s.bmp_off, s.x, s.y, s.pai);
            } else {
                adrttrd.onStatementStart(36);
                canvas.drawBitmap(s.bmp_on, s.x, s.y, s.pai);
            }
            adrttrd.onStatementStart(38);
            // The superclass drawing runs after the bitmap, so anything it paints lands on top.
            Switch.accessSuperDraw(s, canvas);
            adrttrd.onStatementStart(39);
            adrttrd.onMethodExit();
        } catch (Throwable e) {
            adrttrd.onMethodExit();
            throw e;
        }
    }

    public static final boolean touch(Switch s, MotionEvent event) {
        ADRTThread adrttrd = ADRT.onMethodEnter(380L);
        try {
            adrttrd.onThisAvailable(s);
            adrttrd.onObjectVariableDeclare("event", 1);
            adrttrd.onVariableWrite(1, event);
            // Only ACTION_UP inside the area pz accepts toggles the state; for example, ison false
            // and a release inside gives setstate(true), and the listener receives true.
            adrttrd.onStatementStart(44);
            // setstate is called on s, so with tracing on the traced setstate runs as well.
            if (event.getAction() == MotionEvent.ACTION_UP && s.pz(s.getX(event), s.getY(event))) {
                adrttrd.onStatementStart(45);
                s.setstate(!s.ison);
            }
            adrttrd.onStatementStart(47);
            // Superclass touch handling runs for every event, toggled or not, and its result is
            // what this method returns.
            boolean handled = Switch.accessSuperTouch(s, event);
            adrttrd.onMethodExit();
            return handled;
        } catch (Throwable e) {
            adrttrd.onMethodExit();
            throw e;
        }
    }
}
