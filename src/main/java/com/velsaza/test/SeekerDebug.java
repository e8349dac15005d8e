/*
 * Mirrors each Seeker method as a static function that takes the instance explicitly and does the
 * same work while reporting to ADRT. Each function enters a method, records the instance and each
 * argument or local with onVariableWrite, marks statements with onStatementStart, and calls
 * onMethodExit in a finally block, so the exit is reported even when the body returns early or
 * throws. Seeker calls these only when its adrt$enabled flag is set. A super call cannot be made
 * from another class, so Draw and touch reach Progress through Seeker.accessSuperDraw and
 * accessSuperTouch.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class SeekerDebug {
    /**
     * Produces the same output as Seeker.Draw, drawing the superclass bar first and the label
     * second so the text lands on top of it.
     */
    public static final void Draw(Seeker inst, Canvas c) {
        ADRTThread debug_stack_thread = ADRT.onMethodEnter(395);
        try {
            debug_stack_thread.onThisAvailable(inst);
            debug_stack_thread.onObjectVariableDeclare("canvas", 1);
            debug_stack_thread.onVariableWrite(1, c);
            debug_stack_thread.onStatementStart(17);
            // Goes through the package-private helper because super.Draw cannot be called on inst
            // from this class.
            Seeker.accessSuperDraw(inst, c);
            debug_stack_thread.onStatementStart(18);
            c.drawText(inst.indexDrawer == null ? "" + inst.index : inst.indexDrawer
                    .drawindex((int) inst.index), inst.x + 50, inst.y - 20, inst.paint);
            debug_stack_thread.onStatementStart(19);
        } finally {
            debug_stack_thread.onMethodExit();
        }
    }

    /**
     * Runs the same seek logic as Seeker.touch, declaring X and Y to ADRT as variable slots 3 and
     * 4 and writing each one once it is computed.
     */
    public static final boolean touch(Seeker inst, MotionEvent e) {
        ADRTThread debug_stack_thread = ADRT.onMethodEnter(395);
        try {
            debug_stack_thread.onThisAvailable(inst);
            debug_stack_thread.onObjectVariableDeclare("event", 1);
            debug_stack_thread.onVariableWrite(1, e);
            debug_stack_thread.onStatementStart(24);
            // An unseekable bar rejects the event here, before the superclass ever sees it.
            if (!inst.seekable) {
                debug_stack_thread.onStatementStart(24);
                return false;
            }
            debug_stack_thread.onStatementStart(25);
            debug_stack_thread.onFloatVariableDeclare("X", 3);
            debug_stack_thread.onFloatVariableDeclare("Y", 4);
            float X = inst.getX(e);
            debug_stack_thread.onVariableWrite(3, X);
            float Y = inst.getY(e);
            debug_stack_thread.onVariableWrite(4, Y);
            debug_stack_thread.onStatementStart(27);
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                // Only a down that pz accepts arms the seek, so a move or an up can never start
                // one.
                if (inst.pz(X, Y)) {
                    debug_stack_thread.onStatementStart(28);
                    inst.isseek = true;
                }
            }
            debug_stack_thread.onStatementStart(30);
            if (inst.isseek) {
                debug_stack_thread.onStatementStart(32);
                // Keeps index within 0..max, e.g. a finger left of inst.x gives a negative ratio,
                // which clamps to 0.
                inst.index = Math.max(Math.min(Math.round((X - inst.x) / inst.w * inst.max), inst.max), 0);
                debug_stack_thread.onStatementStart(33);
                if (inst.seekListener != null) {
                    debug_stack_thread.onStatementStart(34);
                    switch (e.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            debug_stack_thread.onStatementStart(35);
                            debug_stack_thread.onStatementStart(35);
                            inst.seekListener.startseek();
                            debug_stack_thread.onStatementStart(35);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            debug_stack_thread.onStatementStart(36);
                            debug_stack_thread.onStatementStart(36);
                            inst.seekListener.seeking((int) inst.index);
                            debug_stack_thread.onStatementStart(36);
                            break;
                        case MotionEvent.ACTION_UP:
                            debug_stack_thread.onStatementStart(37);
                            debug_stack_thread.onStatementStart(37);
                            inst.seekListener.stopseek((int) inst.index);
                            debug_stack_thread.onStatementStart(37);
                            // Clearing isseek makes later moves be ignored until the next down
                            // lands inside the bar.
                            inst.isseek = false;
                            debug_stack_thread.onStatementStart(37);
                            break;
                    }
                }
                // The up ends the seek with or without a listener.
                if (e.getAction() == MotionEvent.ACTION_UP)
                    inst.isseek = false;
            }

            debug_stack_thread.onStatementStart(40);
            // For a seekable bar the result always comes from the superclass touch, whether or not
            // a seek ran.
            return Seeker.accessSuperTouch(inst, e);
        } finally {
            debug_stack_thread.onMethodExit();
        }
    }

    /**
     * Same body as Seeker.setseeklistener; passing null makes touch skip every listener callback
     * while index still updates.
     */
    public static final void setseeklistener(Seeker inst, Seeker.Seeklistener s) {
        ADRTThread debug_stack_thread = ADRT.onMethodEnter(395);
        try {
            debug_stack_thread.onThisAvailable(inst);
            debug_stack_thread.onObjectVariableDeclare("s", 1);
            debug_stack_thread.onVariableWrite(1, s);
            debug_stack_thread.onStatementStart(43);
            inst.seekListener = s;
            debug_stack_thread.onStatementStart(44);
        } finally {
            debug_stack_thread.onMethodExit();
        }
    }

    /**
     * Passing null makes Draw fall back to the plain index text.
     */
    public static final void setIndexDrawer(Seeker inst, Seeker.IndexDrawer i) {
        ADRTThread debug_stack_thread = ADRT.onMethodEnter(395);
        try {
            debug_stack_thread.onThisAvailable(inst);
            debug_stack_thread.onObjectVariableDeclare("i", 1);
            debug_stack_thread.onVariableWrite(1, i);
            debug_stack_thread.onStatementStart(46);
            inst.indexDrawer = i;
            debug_stack_thread.onStatementStart(47);
        } finally {
            debug_stack_thread.onMethodExit();
        }
    }

    /**
     * Stores the flag that touch checks first, so clearing it stops both the seeking and the
     * superclass touch handling.
     */
    public static final void setseekable(Seeker inst, boolean seekable) {
        ADRTThread debug_stack_thread = ADRT.onMethodEnter(395);
        try {
            debug_stack_thread.onThisAvailable(inst);
            debug_stack_thread.onBoolVariableDeclare("seekable", 1);
            debug_stack_thread.onVariableWrite(1, seekable);
            debug_stack_thread.onStatementStart(49);
            inst.seekable = seekable;
            debug_stack_thread.onStatementStart(50);
        } finally {
            debug_stack_thread.onMethodExit();
        }
    }
}
