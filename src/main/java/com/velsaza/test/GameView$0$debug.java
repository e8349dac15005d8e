/*
 * Static counterparts of GameView's methods, which GameView calls in place of its own bodies while
 * its adrt$enabled flag is set; each takes the GameView as an explicit first argument. Apart from
 * the ADRTThread calls placed between statements, each method does the same work on viewset,
 * dialoglist and the canvas or event as the matching GameView method. Each method gets its
 * ADRTThread from ADRT.onMethodEnter and calls onMethodExit in a finally block, so the exit runs
 * even on an early return or when a child throws. Superclass behaviour is reached through
 * GameView.superDraw and GameView.superOnKeyDown, since this class cannot use super on the view.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class GameView$0$debug {
    public static final void Draw(final GameView view, final Canvas canvas) {
        // The id 383 is the same one GameView passes to ADRT.onClassLoad.
        final ADRTThread thread = ADRT
                .onMethodEnter(383);
            try {
                thread.onThisAvailable(view);
                thread.onObjectVariableDeclare("canvas", 1);
                thread.onVariableWrite(1, canvas);
                thread.onStatementStart(13);
                // This save is paired with the restore at the end, so the translation by view.x,
                // view.y applies only to the children, the dialogs and the superclass drawing of
                // this view.
                canvas.save();
                thread.onStatementStart(14);
                canvas.translate(view.x, view.y);
                thread.onStatementStart(15);
                {
                    thread.onStatementStart(15);
                    thread.onIntVariableDeclare("i", 3);
                    int i = 0;
                    thread.onVariableWrite(3, i);
                    // Children draw in index order, so views added later paint over earlier ones.
                    // Each child gets a canvas already shifted by this view's position, so nested
                    // GameViews add up their offsets.
                    for (; i < view.viewset.size(); ) {
                        thread.onStatementStart(15);
                        view.viewset.get(i).Draw(canvas);
                        thread.onStatementStart(15);
                        ++i;
                        thread.onVariableWrite(3, i);
                    }
                }
                thread.onStatementStart(16);
                {
                    thread.onStatementStart(16);
                    thread.onIntVariableDeclare("i", 3);
                    int i = 0;
                    thread.onVariableWrite(3, i);
                    // Dialogs are drawn after every view, so on this canvas they appear above all
                    // of them.
                    for (; i < view.dialoglist.size(); ) {
                        thread.onStatementStart(16);
                        view.dialoglist.get(i).Draw(canvas);
                        thread.onStatementStart(16);
                        ++i;
                        thread.onVariableWrite(3, i);
                    }
                }
                thread.onStatementStart(17);
                // The superclass draws inside the translated frame and after the children, so
                // anything it paints lands above the views and dialogs.
                GameView.superDraw(view, canvas);
                thread.onStatementStart(18);
                canvas.restore();
                thread.onStatementStart(19);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final boolean touch(final GameView view, final MotionEvent event) {
        final ADRTThread thread = ADRT
                .onMethodEnter(383);
            try {
                thread.onThisAvailable(view);
                thread.onObjectVariableDeclare("event", 1);
                thread.onVariableWrite(1, event);
                thread.onStatementStart(24);
                // Moves the event into this view's coordinates by subtracting the position scaled
                // by the Screen7e ratio for each axis. For example, with view.x = 50 and a ratio
                // fblx/fblx_raw of 2, the event x drops by 100. Every return path below adds the
                // same amounts back, so the caller gets back the coordinates it passed in.
                event.offsetLocation(-(view.x * (Screen7e.fblx / Screen7e.fblx_raw)), -(view.y * (Screen7e.fbly / Screen7e.fbly_raw)));
                thread.onStatementStart(25);
                {
                    thread.onStatementStart(25);
                    thread.onIntVariableDeclare("i", 3);
                    int i = 0;
                    thread.onVariableWrite(3, i);
                    // Dialogs are asked first, in index order. The first one that returns true
                    // consumes the event, and later dialogs are not asked.
                    for (; i < view.dialoglist.size(); ) {
                        thread.onStatementStart(26);
                        if (view.dialoglist.get(i).touch(event)) {
                            thread.onStatementStart(26);
                            // Undoes the offset before returning, so the caller's event is left in
                            // its original coordinates.
                            event.offsetLocation(view.x * (Screen7e.fblx / Screen7e.fblx_raw), view.y * (Screen7e.fbly / Screen7e.fbly_raw));
                            thread.onStatementStart(26);
                            return true;
                        }
                        thread.onStatementStart(25);
                        ++i;
                        thread.onVariableWrite(3, i);
                    }
                }
                thread.onStatementStart(27);
                // Views get the event only when no dialog exists. A dialog that declines the touch
                // still keeps it from every view.
                if (view.dialoglist.size() == 0) {
                    thread.onStatementStart(28);
                    {
                        thread.onStatementStart(28);
                        thread.onIntVariableDeclare("i", 3);
                        int j = 0;
                        thread.onVariableWrite(3, j);
                        // Views are tried from index 0 upward, the reverse of their painting
                        // order, so the bottom-most view gets the first chance.
                        for (; j < view.viewset.size(); ) {
                            thread.onStatementStart(29);
                            if (view.viewset.get(j).touch(event)) {
                                thread.onStatementStart(29);
                                event.offsetLocation(view.x * (Screen7e.fblx / Screen7e.fblx_raw), view.y * (Screen7e.fbly / Screen7e.fbly_raw));
                                thread.onStatementStart(29);
                                return true;
                            }
                            thread.onStatementStart(28);
                            ++j;
                            thread.onVariableWrite(3, j);
                        }
                    }
                }
                thread.onStatementStart(31);
                // No child consumed the event, so the coordinates are restored and the event is
                // reported as unhandled.
                event.offsetLocation(view.x * (Screen7e.fblx / Screen7e.fblx_raw), view.y * (Screen7e.fbly / Screen7e.fbly_raw));
                thread.onStatementStart(32);
                return false;
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final boolean onKeyDown(final GameView view, final int keycode) {
        final ADRTThread thread = ADRT
                .onMethodEnter(383);
            try {
                thread.onThisAvailable(view);
                thread.onIntVariableDeclare("keycode", 1);
                thread.onVariableWrite(1, keycode);
                thread.onStatementStart(38);
                {
                    thread.onStatementStart(38);
                    thread.onIntVariableDeclare("i", 3);
                    int i = 0;
                    thread.onVariableWrite(3, i);
                    // Only views get key presses; dialogs are not consulted. The first view that
                    // returns true ends the search.
                    for (; i < view.viewset.size(); ) {
                        thread.onStatementStart(38);
                        if (view.viewset.get(i).onKeyDown(keycode)) {
                            thread.onStatementStart(38);
                            return true;
                        }
                        thread.onStatementStart(38);
                        ++i;
                        thread.onVariableWrite(3, i);
                    }
                }
                thread.onStatementStart(39);
                // When no view consumes the key, the result comes from View7e's onKeyDown through
                // GameView's static bridge.
                return GameView.superOnKeyDown(view, keycode);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void poi(final GameView view) {
        final ADRTThread thread = ADRT
                .onMethodEnter(383);
            try {
                thread.onThisAvailable(view);
                thread.onStatementStart(45);
                {
                    thread.onStatementStart(45);
                    thread.onIntVariableDeclare("i", 2);
                    int i = 0;
                    thread.onVariableWrite(2, i);
                    // Forwards poi to each child view in index order; dialogs are not included.
                    for (; i < view.viewset.size(); ) {
                        thread.onStatementStart(45);
                        view.viewset.get(i).poi();
                        thread.onStatementStart(45);
                        ++i;
                        thread.onVariableWrite(2, i);
                    }
                }
                thread.onStatementStart(46);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void addview(final GameView view, final View7e v) {
        final ADRTThread thread = ADRT
                .onMethodEnter(383);
            try {
                thread.onThisAvailable(view);
                thread.onObjectVariableDeclare("v", 1);
                thread.onVariableWrite(1, v);
                thread.onStatementStart(48);
                // Appends to the end of viewset, so the new view draws above the existing ones.
                // Nothing stops the same view from being added twice.
                view.viewset.add(v);
                thread.onStatementStart(49);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void removeview(final GameView view, final int which) {
        final ADRTThread thread = ADRT
                .onMethodEnter(383);
            try {
                thread.onThisAvailable(view);
                thread.onIntVariableDeclare("which", 1);
                thread.onVariableWrite(1, which);
                thread.onStatementStart(51);
                // Vector.removeElementAt shifts later views down by one, so any index held for
                // them becomes stale. An index outside 0..size-1 throws
                // ArrayIndexOutOfBoundsException.
                view.viewset.removeElementAt(which);
                thread.onStatementStart(52);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void removeview(final GameView view, final View7e v) {
        final ADRTThread thread = ADRT
                .onMethodEnter(383);
            try {
                thread.onThisAvailable(view);
                thread.onObjectVariableDeclare("v", 1);
                thread.onVariableWrite(1, v);
                thread.onStatementStart(54);
                // indexOf returns the first match, so only one copy of a view added twice is
                // removed. If v is absent, indexOf gives -1 and removeElementAt(-1) throws
                // ArrayIndexOutOfBoundsException.
                view.viewset.removeElementAt(view.viewset
                        .indexOf(v));
                thread.onStatementStart(55);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void adddialog(final GameView view, final Dialog dia) {
        final ADRTThread thread = ADRT
                .onMethodEnter(383);
            try {
                thread.onThisAvailable(view);
                thread.onObjectVariableDeclare("dia", 1);
                thread.onVariableWrite(1, dia);
                thread.onStatementStart(57);
                // New dialogs go to the end of dialoglist and draw above earlier ones. While any
                // dialog is present, touches no longer reach views.
                view.dialoglist.add(dia);
                thread.onStatementStart(58);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void removedialog(final GameView view, final int which) {
        final ADRTThread thread = ADRT
                .onMethodEnter(383);
            try {
                thread.onThisAvailable(view);
                thread.onIntVariableDeclare("which", 1);
                thread.onVariableWrite(1, which);
                thread.onStatementStart(60);
                // Removing the last dialog lets touch events reach views again. An out-of-range
                // index throws ArrayIndexOutOfBoundsException.
                view.dialoglist.removeElementAt(which);
                thread.onStatementStart(61);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final View7e getchildview(final GameView view, final int which) {
        final ADRTThread thread = ADRT
                .onMethodEnter(383);
            try {
                thread.onThisAvailable(view);
                thread.onIntVariableDeclare("which", 1);
                thread.onVariableWrite(1, which);
                thread.onStatementStart(63);
                // Looks up viewset, not dialoglist; a bad index throws
                // ArrayIndexOutOfBoundsException.
                return view.viewset.get(which);
            } finally {
                thread.onMethodExit();
            }
    }
}
