/*
 * Mirrors the Lable setters, text edits, sizing and Draw as static functions that take the label
 * as _this and make the same field changes and drawing calls. Each function also reports entry,
 * exit, each declared variable, each variable write and each statement marker to the ADRTThread
 * returned by ADRT.onMethodEnter. Lable forwards to these functions when its adrt$enabled flag is
 * set, so any change here must stay in step with the matching Lable method. onMethodExit sits in a
 * finally block, so the trace closes even when the label logic throws. Calls made back through
 * _this, such as SetwhSurround and append, reenter Lable and may be forwarded here again.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Layout.Alignment;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;

/**
 * Holds no state of its own; every function reads and writes the fields of the Lable passed in as
 * _this.
 */
public class Lable$0$debug {
    public static final void settext(Lable _this, CharSequence t) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onObjectVariableDeclare("t", 1);
          _ADRT_thread.onVariableWrite(1, t);
          _ADRT_thread.onStatementStart(46);
        // Replaces the whole sequence, so spans that setSpan attached to the old text object are
        // not carried over.
        _this.text = t;
        _ADRT_thread.onStatementStart(47);
        // With autosize on, w and h are recomputed from the new text; otherwise the box keeps its
        // size and Draw wraps the text to fit it.
        if (_this.autosize) {
          _ADRT_thread.onStatementStart(48);
          _this.SetwhSurround();
        }
        _ADRT_thread.onStatementStart(49);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void append(Lable _this, CharSequence str) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onObjectVariableDeclare("str", 1);
          _ADRT_thread.onVariableWrite(1, str);
          _ADRT_thread.onStatementStart(51);
        // Copies the current text into a new SpannableStringBuilder and appends to that copy, so
        // the object earlier passed to settext is left unchanged.
        _this.text = new SpannableStringBuilder(_this.text).append(str);
        _ADRT_thread.onStatementStart(52);
        if (_this.autosize) {
          _ADRT_thread.onStatementStart(52);
          _this.SetwhSurround();
        }
        _ADRT_thread.onStatementStart(53);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void insertText(Lable _this, int index, CharSequence text) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onIntVariableDeclare("index", 1);
          _ADRT_thread.onVariableWrite(1, index);
          _ADRT_thread.onObjectVariableDeclare("text", 2);
          _ADRT_thread.onVariableWrite(2, text);
          _ADRT_thread.onStatementStart(55);
        // Inserts into a copy; index must lie between 0 and the text length. Unlike append, this
        // does not refit the box even with autosize on, so the size stays as it was until
        // SetwhSurround runs.
        _this.text = new SpannableStringBuilder(_this.text).insert(index, text);
        _ADRT_thread.onStatementStart(56);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void deleteText(Lable _this, int len) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onIntVariableDeclare("len", 1);
          _ADRT_thread.onVariableWrite(1, len);
          _ADRT_thread.onStatementStart(58);
        // Drops the last len characters: "hello" with len 2 becomes "hel". A len at or beyond the
        // length clamps the end to 0 and empties the text.
        _this.text = _this.text.subSequence(0, Math.max(0, _this.text.length() - len));
        _ADRT_thread.onStatementStart(59);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void deleteText(Lable _this, int pos, int len) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onIntVariableDeclare("pos", 1);
          _ADRT_thread.onVariableWrite(1, pos);
          _ADRT_thread.onIntVariableDeclare("len", 2);
          _ADRT_thread.onVariableWrite(2, len);
          _ADRT_thread.onStatementStart(61);
        _ADRT_thread.onObjectVariableDeclare("temp", 4);
        // Keeps the tail from pos onward and cuts the head to end at pos - len, so the len
        // characters just before pos disappear. Example: "abcdef" with pos 4 and len 2 gives tail
        // "ef" and head "ab", so the result is "abef". If len exceeds pos, the head clamps to
        // empty.
        CharSequence temp = _this.text.subSequence(pos, _this.text.length());
        _ADRT_thread.onVariableWrite(4, temp);
        _ADRT_thread.onStatementStart(62);
        _this.text = _this.text.subSequence(0, Math.max(0, pos - len));
        _ADRT_thread.onStatementStart(63);
        // Rejoins the parts through append, so this form, unlike deleteText(int), refits the box
        // when autosize is on.
        _this.append(temp);
        _ADRT_thread.onStatementStart(64);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void setSpan(Lable _this, Object obj, int start, int end, int type) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onObjectVariableDeclare("obj", 1);
          _ADRT_thread.onVariableWrite(1, obj);
          _ADRT_thread.onIntVariableDeclare("start", 2);
          _ADRT_thread.onVariableWrite(2, start);
          _ADRT_thread.onIntVariableDeclare("end", 3);
          _ADRT_thread.onVariableWrite(3, end);
          _ADRT_thread.onIntVariableDeclare("type", 4);
          _ADRT_thread.onVariableWrite(4, type);
          _ADRT_thread.onStatementStart(66);
        // Spans need an Editable, so a String or other plain sequence is first copied into a
        // SpannableStringBuilder. An existing Editable is reused and keeps the spans it already
        // has.
        if (!(_this.text instanceof Editable)) {
          _ADRT_thread.onStatementStart(66);
          _this.text = new SpannableStringBuilder(_this.text);
        }
        _ADRT_thread.onStatementStart(67);
        ((Editable)_this.text).setSpan(obj, start, end, type);
        _ADRT_thread.onStatementStart(68);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void SetwhSurround(Lable _this) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onStatementStart(70);
        // Zero margins give the tightest fit: the widest line plus the fixed 10 of padding, and
        // the bare layout height.
        _this.SetwhSurround(0, 0);
        _ADRT_thread.onStatementStart(71);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void setautosize(Lable _this, boolean auto) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onBoolVariableDeclare("auto", 1);
          _ADRT_thread.onVariableWrite(1, auto);
          _ADRT_thread.onStatementStart(73);
        // Only stores the flag; it takes effect on the next settext or append, not on the text
        // already shown.
        _this.autosize = auto;
        _ADRT_thread.onStatementStart(74);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void SetwhSurround(Lable _this, float mw, float mh) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onFloatVariableDeclare("mw", 1);
          _ADRT_thread.onVariableWrite(1, mw);
          _ADRT_thread.onFloatVariableDeclare("mh", 2);
          _ADRT_thread.onVariableWrite(2, mh);
          _ADRT_thread.onStatementStart(230);
        // With no text, the box is only the 10 of padding plus mw wide and mh high.
        if (_this.text == null) {
          _ADRT_thread.onStatementStart(231);
          _this.w = mw + 10;
          _ADRT_thread.onStatementStart(232);
          _this.h = mh;
          _ADRT_thread.onStatementStart(233);
        }
        else {
          _ADRT_thread.onStatementStart(235);
          // Uses the measured width of the whole text as the wrap width, so lines split mainly at
          // explicit line breaks rather than by wrapping.
          _this.layout = new StaticLayout(_this.text, _this.textPaint, (int)_this.textPaint.measureText(_this.text, 0, _this.text.length()), _this.gravity_horizon, 1, 0, true);
          _ADRT_thread.onStatementStart(236);
          _ADRT_thread.onIntVariableDeclare("count", 4);
          int count = _this.layout.getLineCount();
          _ADRT_thread.onVariableWrite(4, count);
          _ADRT_thread.onStatementStart(237);
          _ADRT_thread.onFloatVariableDeclare("maxw", 5);
          float maxw = _this.layout.getLineWidth(0);
          _ADRT_thread.onVariableWrite(5, maxw);
          _ADRT_thread.onStatementStart(238);
          _ADRT_thread.onStatementStart(238);
          _ADRT_thread.onIntVariableDeclare("i", 6);
          {
            int i = 1;
            _ADRT_thread.onVariableWrite(6, i);
            while (i < count) {
              _ADRT_thread.onStatementStart(238);
              maxw = Math.max(maxw, _this.layout.getLineWidth(i));
              _ADRT_thread.onVariableWrite(5, maxw);
              _ADRT_thread.onStatementStart(238);
              ++i;
              _ADRT_thread.onVariableWrite(6, i);
            }
          }
          _ADRT_thread.onStatementStart(239);
          // The 10 pairs with Draw, which wraps at w - 10 and shifts the text right by 5, leaving
          // 5 on each side. Example: a widest line of 123.4 with mw 0 gives ceil 124 + 10 = 134.
          _this.w = (float) Math.ceil(maxw) + 10 + mw;
          _ADRT_thread.onStatementStart(240);
          // Height is the laid-out text height plus mh, with no vertical padding added.
          _this.h = _this.layout.getHeight() + mh;
          _ADRT_thread.onStatementStart(241);
        }
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void setbgcolor(Lable _this, int col) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onIntVariableDeclare("col", 1);
          _ADRT_thread.onVariableWrite(1, col);
          _ADRT_thread.onStatementStart(242);
        // Draw fills the whole box with pa after drawing the bitmap, so an opaque colour here
        // covers the bitmap.
        _this.pa.setColor(col);
        _ADRT_thread.onStatementStart(242);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void settextcolor(Lable _this, int col) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onIntVariableDeclare("col", 1);
          _ADRT_thread.onVariableWrite(1, col);
          _ADRT_thread.onStatementStart(243);
        _this.textPaint.setColor(col);
        _ADRT_thread.onStatementStart(243);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void settextsize(Lable _this, int a) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onIntVariableDeclare("a", 1);
          _ADRT_thread.onVariableWrite(1, a);
          _ADRT_thread.onStatementStart(244);
        // Changing the size does not refit the box; call SetwhSurround, or settext with autosize
        // on, to recompute w and h.
        _this.textPaint.setTextSize(a);
        _ADRT_thread.onStatementStart(244);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void setbitmap(Lable _this, Bitmap bit) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onObjectVariableDeclare("bit", 1);
          _ADRT_thread.onVariableWrite(1, bit);
          _ADRT_thread.onStatementStart(246);
        // A null bitmap only clears bmp. bmprect keeps its last value, but Draw does not use it
        // because it tests bmp first.
        if (bit == null) {
          _ADRT_thread.onStatementStart(249);
          _this.bmp = null;
        }
        else {
          _ADRT_thread.onStatementStart(247);
          _this.bmp = bit;
          _ADRT_thread.onStatementStart(248);
          // The source rectangle spans the whole bitmap, which Draw scales into the label's
          // getrect() area.
          _this.bmprect = new Rect(0, 0, bit.getWidth(), bit.getHeight());
        }
        _ADRT_thread.onStatementStart(250);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void setgravity(Lable _this, int G) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onIntVariableDeclare("G", 1);
          _ADRT_thread.onVariableWrite(1, G);
          _ADRT_thread.onStatementStart(252);
        // Each flag is tested in turn and later matches overwrite earlier ones, so TOP|BOTTOM (5)
        // ends as ALIGN_BOTTOM and LEFT|RIGHT (40) as ALIGN_OPPOSITE. A G of 0 changes nothing.
        if ((G & Lable.TOP) != 0) {
          _ADRT_thread.onStatementStart(252);
          // The bit flags map to the values 1, 2 and 3 that Draw's switch tests, so BOTTOM (4) is
          // stored as ALIGN_BOTTOM (3).
          _this.gravity_vertical = _this.ALIGN_TOP;
        }
        _ADRT_thread.onStatementStart(253);
        if ((G & Lable.CENTER_VERTICAL) != 0) {
          _ADRT_thread.onStatementStart(253);
          _this.gravity_vertical = _this.ALIGN_CENTER;
        }
        _ADRT_thread.onStatementStart(254);
        if ((G & Lable.BOTTOM) != 0) {
          _ADRT_thread.onStatementStart(254);
          _this.gravity_vertical = _this.ALIGN_BOTTOM;
        }
        _ADRT_thread.onStatementStart(255);
        if ((G & Lable.LEFT) != 0) {
          _ADRT_thread.onStatementStart(255);
          // ALIGN_NORMAL and ALIGN_OPPOSITE follow the text direction, so for right-to-left text
          // LEFT aligns to the right edge.
          _this.gravity_horizon = Alignment.ALIGN_NORMAL;
        }
        _ADRT_thread.onStatementStart(256);
        if ((G & Lable.CENTER_HORIZON) != 0) {
          _ADRT_thread.onStatementStart(256);
          _this.gravity_horizon = Alignment.ALIGN_CENTER;
        }
        _ADRT_thread.onStatementStart(257);
        if ((G & Lable.RIGHT) != 0) {
          _ADRT_thread.onStatementStart(257);
          _this.gravity_horizon = Alignment.ALIGN_OPPOSITE;
        }
        _ADRT_thread.onStatementStart(258);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
    public static final void Draw(Lable _this, Canvas canvas) {
        ADRTThread _ADRT_thread = ADRT.onMethodEnter(381l);
        try {
          _ADRT_thread.onThisAvailable(_this);
          _ADRT_thread.onObjectVariableDeclare("canvas", 1);
          _ADRT_thread.onVariableWrite(1, canvas);
          _ADRT_thread.onStatementStart(262);
        // The bitmap is drawn first so that the fill rectangle and the text paint over it.
        if (_this.bmp != null) {
          _ADRT_thread.onStatementStart(262);
          canvas.drawBitmap(_this.bmp, _this.bmprect, _this.getrect(), _this.bmppa);
        }
        _ADRT_thread.onStatementStart(263);
        canvas.drawRect(_this.x, _this.y, _this.x + _this.w, _this.y + _this.h, _this.pa);
        _ADRT_thread.onStatementStart(264);
        // The layout is rebuilt on every draw at w - 10, with a floor of 10, so the text wraps to
        // the current box even when autosize is off.
        _this.layout = new StaticLayout(_this.text, _this.textPaint, _this.w < 10 ? 10 : (int)(_this.w - 10), _this.gravity_horizon, 1, 0, true);
        _ADRT_thread.onStatementStart(265);
        // save and restore bracket the translate, so the View7e Draw called at the end sees the
        // untranslated canvas.
        canvas.save();
        _ADRT_thread.onStatementStart(266);
        _ADRT_thread.onFloatVariableDeclare("offest", 3);
        float offest = 0;
        _ADRT_thread.onVariableWrite(3, offest);
        _ADRT_thread.onStatementStart(267);
        // Case labels 1, 2 and 3 are ALIGN_TOP, ALIGN_CENTER and ALIGN_BOTTOM; any other value
        // leaves offest at 0, the same as top.
        switch (_this.gravity_vertical) {
          case 1:
            _ADRT_thread.onStatementStart(268);
            _ADRT_thread.onStatementStart(269);
            offest = 0;
            _ADRT_thread.onVariableWrite(3, offest);
            _ADRT_thread.onStatementStart(270);
            break;
          case 2:
            _ADRT_thread.onStatementStart(271);
            _ADRT_thread.onStatementStart(272);
            // Centres the layout vertically: h 100 with a layout height of 60 gives 20. Text
            // taller than the box gives a negative offset, so it spills above the top edge.
            offest = (_this.h - _this.layout.getHeight()) / 2;
            _ADRT_thread.onVariableWrite(3, offest);
            _ADRT_thread.onStatementStart(273);
            break;
          case 3:
            _ADRT_thread.onStatementStart(274);
            _ADRT_thread.onStatementStart(275);
            offest = _this.h - _this.layout.getHeight();
            _ADRT_thread.onVariableWrite(3, offest);
            _ADRT_thread.onStatementStart(276);
            break;
          default:
            break;
        }
        _ADRT_thread.onStatementStart(278);
        canvas.translate(_this.x + 5, _this.y + offest);
        _ADRT_thread.onStatementStart(279);
        _this.layout.draw(canvas);
        _ADRT_thread.onStatementStart(280);
        canvas.restore();
        _ADRT_thread.onStatementStart(281);
        // Reaches View7e's Draw through Lable, because a static function here cannot call super.
        Lable.callSuperDraw(_this, canvas);
        _ADRT_thread.onStatementStart(282);
    }
        finally { _ADRT_thread.onMethodExit(); }
    }
}
