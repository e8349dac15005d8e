/*
 * Draws a text label inside a rectangle of a View7e: an optional bitmap scaled to getrect(), a box
 * filled with pa, and the text wrapped and aligned with a StaticLayout. The setters store text,
 * colours, size, bitmap and gravity in public fields that Draw reads on every call. With autosize
 * on, settext and append refit w and h through SetwhSurround. When adrt$enabled is set, each
 * setter, text edit, sizing method and Draw hands its work to the matching static in Lable$0$debug
 * and returns.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Layout.Alignment;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;

public class Lable extends View7e {
	// When set, calls are routed through Lable$0$debug for ADRT tracing.
	private static boolean adrt$enabled;

	static {
		ADRT.onClassLoad(381L, "com.velsaza.test.Lable");
	}

	public Lable(CharSequence text) {
		this(text, 0, 0, 0, 0);
	}

	public Lable() {
		// Empty text at zero position and size, with autosize off, so the box stays 0 by 0 until
		// it is set.
		this("");
	}

	public Lable(CharSequence text, boolean resize) {
		this(text, 0, 0, 0, 0, resize);
	}

	public Lable(CharSequence text, float x, float y, float w, float h) {
		this(text, x, y, w, h, false);
	}

	public Lable(CharSequence text, float x, float y, float w, float h,
			boolean resize) {

		// Field initializers have already run, so textPaint and pa exist here. autosize is stored
		// before settext, so a true resize refits the box and replaces the w and h just given.
		setautosize(resize);

		setposition(x, y);

		setsize(w, h);
		// Set before settext so that an autosized box is measured at text size 50.
		textPaint.setTextSize(50);

		// The fill starts transparent, so by default it hides no bitmap.
		pa.setColor(Color.TRANSPARENT);

		settext(text);
	}

	public TextPaint textPaint = new TextPaint();
	public Paint pa = new Paint();
	public Paint bmppa = new Paint();
	public CharSequence text = "";
	public StaticLayout layout;
	public Alignment gravity_horizon = Alignment.ALIGN_CENTER;
	/**
	 * CENTER_VERTICAL is 2, the same value as ALIGN_CENTER, so text starts out vertically centred.
	 */
	public int gravity_vertical = CENTER_VERTICAL;

	/**
	 * Internal values of gravity_vertical tested by Draw; they are distinct from the public bit
	 * flags passed to setgravity.
	 */
	final int ALIGN_TOP = 1;
	final int ALIGN_CENTER = 2;
	final int ALIGN_BOTTOM = 3;

	public void settext(CharSequence t) {
		if (adrt$enabled) {
			Lable$0$debug.settext(this, t);
			return;
		}
		text = t;
		if (autosize)
			SetwhSurround();
	}

	public void append(CharSequence str) {
		if (adrt$enabled) {
			Lable$0$debug.append(this, str);
			return;
		}
		text = new SpannableStringBuilder(text).append(str);
		if (autosize)
			SetwhSurround();
	}

	public void insertText(int index, CharSequence text) {
		if (adrt$enabled) {
			Lable$0$debug.insertText(this, index, text);
			return;
		}
		this.text = new SpannableStringBuilder(this.text).insert(index, text);
	}

	public void deleteText(int len) {
		if (adrt$enabled) {
			Lable$0$debug.deleteText(this, len);
			return;
		}
		text = text.subSequence(0, Math.max(0, text.length() - len));
	}

	public void deleteText(int pos, int len) {
		if (adrt$enabled) {
			Lable$0$debug.deleteText(this, pos, len);
			return;
		}
		CharSequence temp = text.subSequence(pos, text.length());
				text = text.subSequence(0, Math.max(0, pos - len));
				append(temp);
	}

	public void setSpan(Object obj, int start, int end, int type) {
		if (adrt$enabled) {
			Lable$0$debug.setSpan(this, obj, start, end, type);
			return;
		}
		if (!(this.text instanceof Editable))
			this.text = new SpannableStringBuilder(this.text);
		((Editable) this.text).setSpan(obj, start, end, type);
	}

	public void SetwhSurround() {
		if (adrt$enabled) {
			Lable$0$debug.SetwhSurround(this);
			return;
		}
		SetwhSurround(0, 0);
	}

	/**
	 * Package-private flag read by settext and append; it stays false unless a constructor passes
	 * resize as true.
	 */
	boolean autosize;

	public void setautosize(boolean auto) {
		if (adrt$enabled) {
			Lable$0$debug.setautosize(this, auto);
			return;
		}
		autosize = auto;
	}

	public void SetwhSurround(float mw, float mh) {
		if (adrt$enabled) {
			Lable$0$debug.SetwhSurround(this, mw, mh);
			return;
		}
		if (text == null) {
			w = mw + 10;
			h = mh;
		} else {
			layout = new StaticLayout(text, textPaint,
					(int) (textPaint.measureText(text, 0, text.length())),
					gravity_horizon, 1, 0, true);
			int count = layout.getLineCount();
			float maxw = layout.getLineWidth(0);
			for (int i = 1; i < count; ++i)
				maxw = Math.max(maxw, layout.getLineWidth(i));
			// The widest line is rounded up, then the 10 that Draw splits as 5 on each side is
			// added, plus the caller's margin.
			w = (float) Math.ceil(maxw) + 10 + mw;
			h = layout.getHeight() + mh;
		}
	}

	public void setbgcolor(int col) {
		if (adrt$enabled) {
			Lable$0$debug.setbgcolor(this, col);
			return;
		}
		pa.setColor(col);
	}

	public void settextcolor(int col) {
		if (adrt$enabled) {
			Lable$0$debug.settextcolor(this, col);
			return;
		}
		textPaint.setColor(col);
	}

	public void settextsize(int a) {
		if (adrt$enabled) {
			Lable$0$debug.settextsize(this, a);
			return;
		}
		textPaint.setTextSize(a);
	}

	public Rect bmprect;
	public Bitmap bmp;

	public void setbitmap(Bitmap bit) {
		if (adrt$enabled) {
			Lable$0$debug.setbitmap(this, bit);
			return;
		}
		if (bit == null)
			bmp = null;
		else {
			bmp = bit;
			bmprect = new Rect(0, 0, bit.getWidth(), bit.getHeight());
		}
	}

	/**
	 * Bit flags for setgravity: 1 to 4 choose the vertical position and 8 to 32 the horizontal
	 * one. They can be ORed together, so BOTTOM | RIGHT is 36.
	 */
	public static final int TOP = 1;
	public static final int CENTER_VERTICAL = 2;
	public static final int BOTTOM = 4;
	public static final int LEFT = 8;
	public static final int CENTER_HORIZON = 16;
	public static final int RIGHT = 32;

	public void setgravity(int G) {
		if (adrt$enabled) {
			Lable$0$debug.setgravity(this, G);
			return;
		}
		if ((G & TOP) != 0)
			gravity_vertical = ALIGN_TOP;
		if ((G & CENTER_VERTICAL) != 0)
			gravity_vertical = ALIGN_CENTER;
		if ((G & BOTTOM) != 0)
			gravity_vertical = ALIGN_BOTTOM;
		if ((G & LEFT) != 0)
			gravity_horizon = Alignment.ALIGN_NORMAL;
		if ((G & CENTER_HORIZON) != 0)
			gravity_horizon = Alignment.ALIGN_CENTER;
		if ((G & RIGHT) != 0)
			gravity_horizon = Alignment.ALIGN_OPPOSITE;
	}

	@Override
	public void Draw(Canvas canvas) {
		if (adrt$enabled) {
			Lable$0$debug.Draw(this, canvas);
			return;
		}
		if (bmp != null)
			canvas.drawBitmap(bmp, bmprect, getrect(), bmppa);
		canvas.drawRect(x, y, x + w, y + h, pa);
		// A box narrower than 10 still gets a wrap width of 10, since w - 10 would otherwise be
		// zero or negative.
		layout = new StaticLayout(text, textPaint, w < 10 ? 10
				: (int) (w - 10), gravity_horizon, 1, 0, true);
		canvas.save();
		float offest = 0;
		switch (gravity_vertical) {
		case ALIGN_TOP:
			offest = 0;
			break;
		case ALIGN_CENTER:
			offest = (h - layout.getHeight()) / 2;
			break;

		case ALIGN_BOTTOM:
			offest = h - layout.getHeight();
			break;
		}
		canvas.translate(x + 5, y + offest);

		layout.draw(canvas);

		canvas.restore();
		// Runs after restore, so View7e draws on the untranslated canvas.
		super.Draw(canvas);
	}

	// Lets Lable$0$debug reach View7e's Draw for the given label.
	static void callSuperDraw(Lable lable, Canvas canvas) {
		lable.superDraw(canvas);
	}

	/**
	 * Private bridge that lets the static callSuperDraw reach View7e's Draw for a given label.
	 */
	private void superDraw(Canvas canvas) {
		super.Draw(canvas);
	}
}
