/*
 * Mirrors each View7e method as a static method that takes the View7e as principal and updates its
 * fields directly while reporting the call to ADRT. Each method opens an ADRTThread with
 * onMethodEnter(372L), hands principal to onThisAvailable, declares any parameters with a name and
 * slot and writes their values, then marks statement numbers before the steps. Every path ends in
 * onMethodExit, including the catch block, which rethrows the Throwable unchanged. Return values
 * are computed into result before onMethodExit, so the exit report comes after the work is done.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.velsaza.test.tools.Vec2;

public class View7eDebug {
    /**
     * Same step logic as View7e.Draw, acting on the principal's own fields, so traced and untraced
     * calls on one object share a single animation state. The canvas is recorded as slot 1 under
     * the name "canvas".
     */
    public static final void Draw(View7e principal, Canvas c) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, c);
            thread.onStatementStart(13);
            // Example: with time 40 and vx 5, the first call adds 5 to x and leaves time 20; the
            // second reaches time 0 and runs the listener if one is set.
            if (principal.time > 0) {
                thread.onStatementStart(15);
                principal.x += principal.vx;
                thread.onStatementStart(15);
                principal.y += principal.vy;
                thread.onStatementStart(16);
                principal.time -= 20;
                thread.onStatementStart(17);
                // The null check sits inside the time test, so a view without a listener still
                // counts down to zero and then stops moving.
                if (principal.time <= 0) {
                    if (principal.mcl != null) {
                        thread.onStatementStart(17);
                        principal.mcl.complete();
                    }
                }
            }
            thread.onStatementStart(19);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Records the event and returns false, matching View7e.touch.
     */
    public static final boolean touch(View7e principal, MotionEvent e) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, e);
            thread.onStatementStart(21);
            thread.onMethodExit();
            return false;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Only reports entry and exit; poi has no other effect here or in View7e.
     */
    public static final void poi(View7e principal) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onStatementStart(25);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Uses the same Screen7e ratio as View7e.getX; the event is recorded under the name "event".
     */
    public static final float getX(View7e principal, MotionEvent e) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, e);
            thread.onStatementStart(27);
            float result = e.getX() * (Screen7e.fblx_raw / Screen7e.fblx);
            thread.onMethodExit();
            return result;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    public static final float getY(View7e principal, MotionEvent e) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, e);
            thread.onStatementStart(30);
            float result = e.getY() * (Screen7e.fbly_raw / Screen7e.fbly);
            thread.onMethodExit();
            return result;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * The value which is recorded as int slot 2 and also passed to MotionEvent.getX(int) as the
     * pointer index; if that call throws, the catch still reports exit before rethrowing.
     */
    public static final float getX(View7e principal, MotionEvent e, int which) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, e);
            thread.onIntVariableDeclare("which", 2);
            thread.onVariableWrite(2, which);
            thread.onStatementStart(33);
            float result = e.getX(which) * (Screen7e.fblx_raw / Screen7e.fblx);
            thread.onMethodExit();
            return result;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    public static final float getY(View7e principal, MotionEvent e, int which) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, e);
            thread.onIntVariableDeclare("which", 2);
            thread.onVariableWrite(2, which);
            thread.onStatementStart(36);
            float result = e.getY(which) * (Screen7e.fbly_raw / Screen7e.fbly);
            thread.onMethodExit();
            return result;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * With y = 250 and h = 50 the result is 300, the same value setbottom(300) would have been
     * given.
     */
    public static final float getbottom(View7e principal) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onStatementStart(39);
            float result = principal.y + principal.h;
            thread.onMethodExit();
            return result;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * The right edge is x + w, which setright inverts by solving for x.
     */
    public static final float getright(View7e principal) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onStatementStart(42);
            float result = principal.x + principal.w;
            thread.onMethodExit();
            return result;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * y is computed from the current h, so a later change to h moves the bottom edge, not y.
     */
    public static final void setbottom(View7e principal, float bottom) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onFloatVariableDeclare("bottom", 1);
            thread.onVariableWrite(1, bottom);
            thread.onStatementStart(45);
            principal.y = bottom - principal.h;
            thread.onStatementStart(46);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    public static final void setright(View7e principal, float right) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onFloatVariableDeclare("right", 1);
            thread.onVariableWrite(1, right);
            thread.onStatementStart(48);
            principal.x = right - principal.w;
            thread.onStatementStart(49);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * The parameters are recorded under the names "x" and "y" although they arrive as dx and dy;
     * both go straight into principal with no offset.
     */
    public static final void setposition(View7e principal, float dx, float dy) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onFloatVariableDeclare("x", 1);
            thread.onVariableWrite(1, dx);
            thread.onFloatVariableDeclare("y", 2);
            thread.onVariableWrite(2, dy);
            thread.onStatementStart(51);
            principal.x = dx;
            thread.onStatementStart(51);
            principal.y = dy;
            thread.onStatementStart(52);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    public static final void setposition(View7e principal, Vec2 vec) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("vec", 1);
            thread.onVariableWrite(1, vec);
            thread.onStatementStart(54);
            principal.x = vec.x;
            thread.onStatementStart(54);
            principal.y = vec.y;
            thread.onStatementStart(55);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Subtracts half the size so the center lands on (dx, dy); with w = 40 and dx = 100, x becomes
     * 80.
     */
    public static final void setposition_center(View7e principal, float dx, float dy) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onFloatVariableDeclare("x", 1);
            thread.onVariableWrite(1, dx);
            thread.onFloatVariableDeclare("y", 2);
            thread.onVariableWrite(2, dy);
            thread.onStatementStart(58);
            principal.x = (dx - principal.w / 2);
            thread.onStatementStart(58);
            principal.y = (dy - principal.h / 2);
            thread.onStatementStart(59);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    public static final void setposition_center(View7e principal, Vec2 vec) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("vec", 1);
            thread.onVariableWrite(1, vec);
            thread.onStatementStart(62);
            principal.x = (vec.x - principal.w / 2);
            thread.onStatementStart(62);
            principal.y = (vec.y - principal.h / 2);
            thread.onStatementStart(63);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * x and y are floats copied into a new Vec2, so changing the returned vector does not move the
     * view.
     */
    public static final Vec2 getposition(View7e principal) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onStatementStart(65);
            Vec2 result = new Vec2(principal.x, principal.y);
            thread.onMethodExit();
            return result;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * With x = 80 and w = 40 the center x is 100, matching what setposition_center(100, ...) set.
     */
    public static final Vec2 getposition_center(View7e principal) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onStatementStart(68);
            Vec2 result = new Vec2(principal.x + principal.w / 2, principal.y + principal.h / 2);
            thread.onMethodExit();
            return result;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Builds left, top, right and bottom from the corner and size; setrect reverses this.
     */
    public static final RectF getrect(View7e principal) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onStatementStart(71);
            RectF result = new RectF(principal.x, principal.y, principal.x + principal.w, principal.y + principal.h);
            thread.onMethodExit();
            return result;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Width and height come from the edge differences, so a rectangle taken from getrect gives
     * back the same x, y, w and h, within float rounding.
     */
    public static final void setrect(View7e principal, RectF re) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("re", 1);
            thread.onVariableWrite(1, re);
            thread.onStatementStart(74);
            principal.x = re.left;
            thread.onStatementStart(74);
            principal.y = re.top;
            thread.onStatementStart(75);
            principal.w = re.right - re.left;
            thread.onStatementStart(76);
            principal.h = re.bottom - re.top;
            thread.onStatementStart(77);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Only the size changes; x and y stay, so the view grows right and down from its top-left
     * corner, and any center-based position must be set again.
     */
    public static final void setsize(View7e principal, float dw, float dh) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onFloatVariableDeclare("w", 1);
            thread.onVariableWrite(1, dw);
            thread.onFloatVariableDeclare("h", 2);
            thread.onVariableWrite(2, dh);
            thread.onStatementStart(79);
            principal.w = dw;
            thread.onStatementStart(79);
            principal.h = dh;
            thread.onStatementStart(80);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * The coordinates are recorded under the names "a" and "b"; the test builds a fresh RectF from
     * the principal's fields, so it always sees the current position.
     */
    public static final boolean pz(View7e principal, float x, float y) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onFloatVariableDeclare("a", 1);
            thread.onVariableWrite(1, x);
            thread.onFloatVariableDeclare("b", 2);
            thread.onVariableWrite(2, y);
            thread.onStatementStart(82);
            RectF r = new RectF(principal.x, principal.y, principal.w + principal.x, principal.y + principal.h);
            boolean result = r.contains(x, y);
            thread.onMethodExit();
            return result;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    public static final boolean pz(View7e principal, Vec2 vec) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("vec", 1);
            thread.onVariableWrite(1, vec);
            thread.onStatementStart(85);
            RectF r = new RectF(principal.x, principal.y, principal.w + principal.x, principal.y + principal.h);
            boolean result = r.contains(vec.x, vec.y);
            thread.onMethodExit();
            return result;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * RectF.intersect overwrites the local r with the overlap when there is one, which leaves the
     * principal untouched; edges that only touch do not count as overlap.
     */
    public static final boolean pz(View7e principal, RectF re) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("re", 1);
            thread.onVariableWrite(1, re);
            thread.onStatementStart(89);
            RectF r = new RectF(principal.x, principal.y, principal.w + principal.x, principal.y + principal.h);
            boolean result = r.intersect(re);
            thread.onMethodExit();
            return result;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Steps are time / 20 as a float. Example: moving from y = 10 to y = 70 with time 120 gives 6
     * steps and vy = 10, and Draw reaches 70 on its sixth call.
     */
    public static final void moveto(View7e principal, float dx, float dy, int time) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onFloatVariableDeclare("dx", 1);
            thread.onVariableWrite(1, dx);
            thread.onFloatVariableDeclare("dy", 2);
            thread.onVariableWrite(2, dy);
            thread.onIntVariableDeclare("time", 3);
            thread.onVariableWrite(3, time);
            thread.onStatementStart(93);
            principal.vx = ((dx - principal.x)) / (time / 20f);
            thread.onStatementStart(94);
            principal.vy = ((dy - principal.y)) / (time / 20f);
            thread.onStatementStart(95);
            // Setting time positive is what makes Draw start moving on its next call, and it
            // replaces any animation already running.
            principal.time = time;
            thread.onStatementStart(96);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Calls principal.moveto, which is View7e's method; while adrtEnabled is true it routes back
     * into the four-argument moveto here, so ADRT records a nested enter and exit for that call.
     */
    public static final void moveto(View7e principal, Vec2 vec, int time) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("vec", 1);
            thread.onVariableWrite(1, vec);
            thread.onIntVariableDeclare("time", 2);
            thread.onVariableWrite(2, time);
            thread.onStatementStart(99);
            principal.moveto(vec.x, vec.y, time);
            thread.onStatementStart(100);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Turns the target center into a top-left corner using the current w and h before delegating.
     */
    public static final void moveto_center(View7e principal, Vec2 vec, int time) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("vec", 1);
            thread.onVariableWrite(1, vec);
            thread.onIntVariableDeclare("time", 2);
            thread.onVariableWrite(2, time);
            thread.onStatementStart(103);
            principal.moveto(vec.x - principal.w / 2, vec.y - principal.h / 2, time);
            thread.onStatementStart(104);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Passing the current y makes the vertical velocity zero, so only x animates.
     */
    public static final void moveto_x(View7e principal, float dx, int time) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onFloatVariableDeclare("dx", 1);
            thread.onVariableWrite(1, dx);
            thread.onIntVariableDeclare("time", 2);
            thread.onVariableWrite(2, time);
            thread.onStatementStart(107);
            principal.moveto(dx, principal.y, time);
            thread.onStatementStart(108);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Passing the current x makes vx zero, so only y animates.
     */
    public static final void moveto_y(View7e principal, float dy, int time) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onFloatVariableDeclare("dy", 1);
            thread.onVariableWrite(1, dy);
            thread.onIntVariableDeclare("time", 2);
            thread.onVariableWrite(2, time);
            thread.onStatementStart(111);
            principal.moveto(principal.x, dy, time);
            thread.onStatementStart(112);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Turns the target bottom-right corner into a top-left corner; with w = 40, h = 20 and target
     * (200, 100), the view is sent to (160, 80).
     */
    public static final void bottom_moveto(View7e principal, float dx, float dy, int time) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onFloatVariableDeclare("dx", 1);
            thread.onVariableWrite(1, dx);
            thread.onFloatVariableDeclare("dy", 2);
            thread.onVariableWrite(2, dy);
            thread.onIntVariableDeclare("time", 3);
            thread.onVariableWrite(3, time);
            thread.onStatementStart(114);
            principal.moveto(dx - principal.w, dy - principal.h, time);
            thread.onStatementStart(115);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Replaces any earlier listener, recorded under the name "mcl"; passing null stops the
     * callback for later moves, including one already running.
     */
    public static final void setMoveCompleteListener(View7e principal, View7e.MoveCompleteListener listener) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onObjectVariableDeclare("mcl", 1);
            thread.onVariableWrite(1, listener);
            thread.onStatementStart(117);
            principal.mcl = listener;
            thread.onStatementStart(118);
            thread.onMethodExit();
            return;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }

    /**
     * Records the key code under the name "keycode" and returns false, as View7e.onKeyDown does.
     */
    public static final boolean onKeyDown(View7e principal, int keyCode) {
        ADRTThread thread = ADRT.onMethodEnter(372L);
        try {
            thread.onThisAvailable(principal);
            thread.onIntVariableDeclare("keycode", 1);
            thread.onVariableWrite(1, keyCode);
            thread.onStatementStart(120);
            thread.onMethodExit();
            return false;
        } catch (Throwable t) {
            thread.onMethodExit();
            throw t;
        }
    }
}
