/*
 * Static, traced counterparts of Dialog's layout and setter methods, each taking the dialog as
 * _this and working directly on its package-visible fields. Every method opens a tracing frame
 * with ADRT.onMethodEnter and reports the receiver and its parameter through onThisAvailable,
 * onObjectVariableDeclare and onVariableWrite. It marks each statement with onStatementStart
 * before running it, and closes the frame with onMethodExit in a finally block, so the frame ends
 * even when a statement throws. No state is kept here between calls; everything lives in the
 * dialog.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public class Dialog$0$debug {
    /**
     * Lays out the children top to bottom before drawing: the view goes under the title, both
     * buttons under the view, and then the height is taken from the title top to the right
     * button's bottom, so each step needs the one before it. With the title bottom at 100, view.y
     * becomes 150; if the view bottom is then 350, both buttons get y 400.
     */
    public static final void Draw(Dialog _this, Canvas ca) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(387L);
        try {
            _ADRT_thread.onThisAvailable(_this);
            _ADRT_thread.onObjectVariableDeclare("canvas", 1);
            _ADRT_thread.onVariableWrite(1, ca);
            _ADRT_thread.onStatementStart(34);	_this.view.setposition_center(_this.w / 2 , 0);
            _ADRT_thread.onStatementStart(35);	_this.view.y=_this.title.getbottom()+50;
            // Both buttons get the same y, so right.getbottom() below can stand for the bottom of
            // the button row while the two buttons are equally tall.
            _ADRT_thread.onStatementStart(36);	_this.left.y=_this.right.y=_this.view.getbottom()+50;		
            _ADRT_thread.onStatementStart(37);	_this.h=_this.right.getbottom()-_this.title.y;
            // Recentres on the raw screen midpoint once the new height has been set.
            _ADRT_thread.onStatementStart(38);	_this.setposition_center(Screen7e.fblx_raw/2, Screen7e.fbly_raw/2);
            _ADRT_thread.onStatementStart(39);			if(_this.background!=null) {
             // The background is stretched across the dialog's width and its height plus 30 pixels
             // above and below, with bmprect as the source area; with no background, this step is
             // skipped and the children still draw.
             _ADRT_thread.onStatementStart(39);				ca.drawBitmap(_this.background,_this.bmprect,new RectF(_this.x,_this.y-30,_this.x+_this.w,_this.y+_this.h+30),_this.pai);
            }
            // A static method cannot call super.Draw, so it goes through Dialog.callSuperDraw;
            // because it runs after the background, whatever it paints lands on top of it.
            _ADRT_thread.onStatementStart(40);		Dialog.callSuperDraw(_this, ca);
            _ADRT_thread.onStatementStart(41);	}
        finally {
            _ADRT_thread.onMethodExit();
        }
    }
    public static final void setTitle(Dialog _this, String text) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(387L);
        try {
            _ADRT_thread.onThisAvailable(_this);
            _ADRT_thread.onObjectVariableDeclare("text", 1);
            _ADRT_thread.onVariableWrite(1, text);
            _ADRT_thread.onStatementStart(44);		_this.title.settext(text);
            _ADRT_thread.onStatementStart(45);	}
        finally {
            _ADRT_thread.onMethodExit();
        }
    }
    public static final void setMassage(Dialog _this, String text) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(387L);
        try {
            _ADRT_thread.onThisAvailable(_this);
            _ADRT_thread.onObjectVariableDeclare("text", 1);
            _ADRT_thread.onVariableWrite(1, text);
            _ADRT_thread.onStatementStart(47);		_this.mess.settext(text);
            _ADRT_thread.onStatementStart(48);		_this.mess.SetwhSurround();
            // Installing the label as the view means later Draw calls place the message between
            // the title and the buttons.
            _ADRT_thread.onStatementStart(49);		_this.setView(_this.mess);
            _ADRT_thread.onStatementStart(50);	}
        finally {
            _ADRT_thread.onMethodExit();
        }
    }
    public static final void setView(Dialog _this, View7e v) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(387L);
        try {
            _ADRT_thread.onThisAvailable(_this);
            _ADRT_thread.onObjectVariableDeclare("view", 1);
            _ADRT_thread.onVariableWrite(1, v);
            _ADRT_thread.onStatementStart(52);		_this.view=v;
            // Slot 1 is overwritten rather than appended, so the child list keeps its size and
            // order.
            _ADRT_thread.onStatementStart(53);		_this.viewset.setElementAt(v, 1);
            _ADRT_thread.onStatementStart(54);	}
        finally {
            _ADRT_thread.onMethodExit();
        }
    }
    public static final void setbg(Dialog _this, Bitmap bit) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(387L);
        try {
            _ADRT_thread.onThisAvailable(_this);
            _ADRT_thread.onObjectVariableDeclare("bit", 1);
            _ADRT_thread.onVariableWrite(1, bit);
            _ADRT_thread.onStatementStart(56);		_this.background=bit;
            // bit must be non-null: a null throws NullPointerException here, after background has
            // already been assigned. The source rect covers the whole bitmap, so Draw scales all
            // of it.
            _ADRT_thread.onStatementStart(57);		_this.bmprect = new Rect(0,0,bit.getWidth(),bit.getHeight());
            _ADRT_thread.onStatementStart(58);	}
        finally {
            _ADRT_thread.onMethodExit();
        }
    }
    public static final void setleftbutton(Dialog _this, Button lb) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(387L);
        try {
            _ADRT_thread.onThisAvailable(_this);
            _ADRT_thread.onObjectVariableDeclare("lb", 1);
            _ADRT_thread.onVariableWrite(1, lb);
            _ADRT_thread.onStatementStart(60);		_this.left=lb;
            // 240 is a quarter of the 960 width set in Dialog's constructor, and 720 in
            // setrightbutton is three quarters; the y of 0 is replaced by Draw.
            _ADRT_thread.onStatementStart(61);		_this.left.setposition_center(240,0);
            _ADRT_thread.onStatementStart(62);	}
        finally {
            _ADRT_thread.onMethodExit();
        }
    }
    public static final void setrightbutton(Dialog _this, Button rb) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(387L);
        try {
            _ADRT_thread.onThisAvailable(_this);
            _ADRT_thread.onObjectVariableDeclare("rb", 1);
            _ADRT_thread.onVariableWrite(1, rb);
            _ADRT_thread.onStatementStart(64);		_this.right=rb;
            _ADRT_thread.onStatementStart(65);		_this.right.setposition_center(720, 0);
            _ADRT_thread.onStatementStart(66);	}
        finally {
            _ADRT_thread.onMethodExit();
        }
    }
    public static final void setRbitmap(Dialog _this, Bitmap bit) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(387L);
        try {
            _ADRT_thread.onThisAvailable(_this);
            _ADRT_thread.onObjectVariableDeclare("bit", 1);
            _ADRT_thread.onVariableWrite(1, bit);
            // Acts on whatever button right refers to when it is called, so after setrightbutton
            // it changes the new button.
            _ADRT_thread.onStatementStart(68);		_this.right.setbitmap(bit);
            _ADRT_thread.onStatementStart(69);	}
        finally {
            _ADRT_thread.onMethodExit();
        }
    }
    public static final void setLbitmap(Dialog _this, Bitmap bit) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(387L);
        try {
            _ADRT_thread.onThisAvailable(_this);
            _ADRT_thread.onObjectVariableDeclare("bit", 1);
            _ADRT_thread.onVariableWrite(1, bit);
            _ADRT_thread.onStatementStart(71);		_this.left.setbitmap(bit);
            _ADRT_thread.onStatementStart(72);	}
        finally {
            _ADRT_thread.onMethodExit();
        }
    }
    public static final void setRtext(Dialog _this, String text) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(387L);
        try {
            _ADRT_thread.onThisAvailable(_this);
            _ADRT_thread.onObjectVariableDeclare("text", 1);
            _ADRT_thread.onVariableWrite(1, text);
            _ADRT_thread.onStatementStart(74);		_this.right.settext(text);
            _ADRT_thread.onStatementStart(75);		_this.right.SetwhSurround(80,60);
            // Draw later sets right.y from the view bottom, so only the x of 720 lasts past the
            // next frame.
            _ADRT_thread.onStatementStart(76);		_this.right.setposition_center(720, 400);
            _ADRT_thread.onStatementStart(77);	}
        finally {
            _ADRT_thread.onMethodExit();
        }
    }
    public static final void setLtext(Dialog _this, String text) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(387L);
        try {
            _ADRT_thread.onThisAvailable(_this);
            _ADRT_thread.onObjectVariableDeclare("text", 1);
            _ADRT_thread.onVariableWrite(1, text);
            _ADRT_thread.onStatementStart(79);		_this.left.settext(text);
            _ADRT_thread.onStatementStart(80);		_this.left.SetwhSurround(80,60);
            // As with the right button, Draw replaces the 400 y and keeps the x of 240.
            _ADRT_thread.onStatementStart(81);		_this.left.setposition_center(240, 400);
            _ADRT_thread.onStatementStart(82);	}
        finally {
            _ADRT_thread.onMethodExit();
        }
    }
}
