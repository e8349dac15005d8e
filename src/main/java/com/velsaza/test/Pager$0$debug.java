/*
 * Static mirrors of Pager's methods. Each takes the Pager as its first argument, reports entry,
 * variables and statement starts to an ADRTThread, and does the same work as the matching Pager
 * method. Each calls onMethodExit in a finally block, so exit is reported even when the body
 * throws. Pager hands its work to these when its adrt$enabled flag is set, so both paths must
 * change together. They use Pager's package-private fields directly: title and views as parallel
 * lists, index as the shown page, and the two bitmaps as label backgrounds.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

public class Pager$0$debug {
    public static final void Draw(Pager pager, Canvas canvas) {
        ADRTThread adrt$thread = ADRT.onMethodEnter(375L);
        try {
            adrt$thread.onThisAvailable(pager);
            adrt$thread.onObjectVariableDeclare("canvas", 1);
            adrt$thread.onVariableWrite(1, canvas);
            adrt$thread.onStatementStart(38);
            // The translate sits inside save/restore so the title strip and current page draw in
            // the pager's local coordinates. Restore comes before superDraw, so the base drawing
            // sees the untranslated canvas.
            canvas.save();
            adrt$thread.onStatementStart(39);
            canvas.translate(pager.x, pager.y);
            adrt$thread.onStatementStart(40);
            pager.title.Draw(canvas);
            adrt$thread.onStatementStart(41);
            // Needs at least one addView call first: with an empty views list and index 0, get
            // throws IndexOutOfBoundsException.
            pager.views.get(pager.index).Draw(canvas);
            adrt$thread.onStatementStart(42);
            canvas.restore();
            adrt$thread.onStatementStart(43);
            // A static method in another class cannot use super, so Pager exposes superDraw for
            // this call.
            pager.superDraw(canvas);
            adrt$thread.onStatementStart(44);
        } finally {
            adrt$thread.onMethodExit();
        }
    }

    public static final boolean touch(Pager pager, MotionEvent event) {
        ADRTThread adrt$thread = ADRT.onMethodEnter(375L);
        try {
            adrt$thread.onThisAvailable(pager);
            adrt$thread.onObjectVariableDeclare("event", 1);
            adrt$thread.onVariableWrite(1, event);
            adrt$thread.onStatementStart(49);
            // Shifts the event into local coordinates, scaling the offset by the Screen7e ratio;
            // for example x = 100 with fblx / fblx_raw = 0.5 moves the event left by 50.
            event.offsetLocation(-pager.x * (Screen7e.fblx / Screen7e.fblx_raw),
                    -pager.y * (Screen7e.fbly / Screen7e.fbly_raw));
            adrt$thread.onStatementStart(50);
            pager.title.touch(event);
            adrt$thread.onStatementStart(51);
            // index is read after title.touch returns, so a page change made while the title
            // handles the event decides which page gets it.
            pager.views.get(pager.index).touch(event);
            adrt$thread.onStatementStart(52);
            // Undoes the shift above so the caller's event ends with its original coordinates.
            event.offsetLocation(pager.x * (Screen7e.fblx / Screen7e.fblx_raw),
                    pager.y * (Screen7e.fbly / Screen7e.fbly_raw));
            adrt$thread.onStatementStart(53);
        } finally {
            adrt$thread.onMethodExit();
        }
        // false is returned whatever the children did with the event.
        return false;
    }

    public static final void setTitleSize(Pager pager, float w, float h) {
        ADRTThread adrt$thread = ADRT.onMethodEnter(375L);
        try {
            adrt$thread.onThisAvailable(pager);
            adrt$thread.onFloatVariableDeclare("w", 1);
            adrt$thread.onVariableWrite(1, w);
            adrt$thread.onFloatVariableDeclare("h", 2);
            adrt$thread.onVariableWrite(2, h);
            adrt$thread.onStatementStart(57);
            pager.title.setsize(w, h);
            adrt$thread.onStatementStart(58);
        } finally {
            adrt$thread.onMethodExit();
        }
    }

    public static final void setSelectBitmap(Pager pager, Bitmap bmp) {
        ADRTThread adrt$thread = ADRT.onMethodEnter(375L);
        try {
            adrt$thread.onThisAvailable(pager);
            adrt$thread.onObjectVariableDeclare("bmp", 1);
            adrt$thread.onVariableWrite(1, bmp);
            adrt$thread.onStatementStart(60);
            // Only stored here; it reaches a label when setindex selects that label.
            pager.select_bmp = bmp;
            adrt$thread.onStatementStart(61);
        } finally {
            adrt$thread.onMethodExit();
        }
    }

    public static final void setnormalBitmap(Pager pager, Bitmap bmp) {
        ADRTThread adrt$thread = ADRT.onMethodEnter(375L);
        try {
            adrt$thread.onThisAvailable(pager);
            adrt$thread.onObjectVariableDeclare("bmp", 1);
            adrt$thread.onVariableWrite(1, bmp);
            adrt$thread.onStatementStart(63);
            pager.normal_bmp = bmp;
            adrt$thread.onStatementStart(64);
        } finally {
            adrt$thread.onMethodExit();
        }
    }

    public static final void addView(Pager pager, String tittle, View7e view) {
        ADRTThread adrt$thread = ADRT.onMethodEnter(375L);
        try {
            adrt$thread.onThisAvailable(pager);
            adrt$thread.onObjectVariableDeclare("title", 1);
            adrt$thread.onVariableWrite(1, tittle);
            adrt$thread.onObjectVariableDeclare("view", 2);
            adrt$thread.onVariableWrite(2, view);
            adrt$thread.onStatementStart(66);
            adrt$thread.onObjectVariableDeclare("titleitem", 4);
            // The label gets normal_bmp as it is now, so setnormalBitmap must come before addView;
            // labels already added keep their bitmap.
            Lable titleitem = new Lable(tittle);
            adrt$thread.onVariableWrite(4, titleitem);
            adrt$thread.onStatementStart(67);
            titleitem.SetwhSurround();
            adrt$thread.onStatementStart(68);
            titleitem.setbitmap(pager.normal_bmp);
            adrt$thread.onStatementStart(69);
            pager.title.add(titleitem);
            adrt$thread.onStatementStart(70);
            // title.h is read now, placing the page just below the strip; with an 80-high strip
            // the view goes to (0, 80), and later title resizes do not move it.
            view.setposition(0, pager.title.h);
            adrt$thread.onStatementStart(71);
            // Both lists grow in the same call, which keeps title label i matched to page i.
            pager.views.add(view);
            adrt$thread.onStatementStart(72);
        } finally {
            adrt$thread.onMethodExit();
        }
    }

    public static final void setindex(Pager pager, int index) {
        ADRTThread adrt$thread = ADRT.onMethodEnter(375L);
        try {
            adrt$thread.onThisAvailable(pager);
            adrt$thread.onIntVariableDeclare("index", 1);
            adrt$thread.onVariableWrite(1, index);
            adrt$thread.onStatementStart(74);
            // The old label is reset before index is overwritten; if index is unchanged the label
            // gets normal then select and ends selected. Until the first setindex call every
            // label, item 0 included, shows normal_bmp.
            pager.title.getItem(pager.index).setbitmap(pager.normal_bmp);
            adrt$thread.onStatementStart(75);
            pager.index = index;
            adrt$thread.onStatementStart(76);
            pager.title.getItem(index).setbitmap(pager.select_bmp);
            adrt$thread.onStatementStart(77);
            // At most one listener, told only after the bitmaps are swapped.
            if (pager.pcl != null) {
                adrt$thread.onStatementStart(77);
                pager.pcl.change(index);
            }

            adrt$thread.onStatementStart(78);
        } finally {
            adrt$thread.onMethodExit();
        }
    }

    public static final void setPagerChangeListener(Pager pager, Pager.PagerChangeListener pcl) {
        ADRTThread adrt$thread = ADRT.onMethodEnter(375L);
        try {
            adrt$thread.onThisAvailable(pager);
            adrt$thread.onObjectVariableDeclare("pcl", 1);
            adrt$thread.onVariableWrite(1, pcl);
            adrt$thread.onStatementStart(80);
            pager.pcl = pcl;
            adrt$thread.onStatementStart(81);
        } finally {
            adrt$thread.onMethodExit();
        }
    }
}
