/*
 * Logs each overridden Canvas call as a string in calls and then passes the call on to Canvas.
 * Tests can then assert the order and arguments of the drawing.
 */
package com.velsaza.test;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** Writes down the calls that Draw makes: under Robolectric a canvas draws no pixels. */
public class RecordingCanvas extends Canvas {
	public final List<String> calls = new ArrayList<>();

	public RecordingCanvas() {
		// The 1080x1920 bitmap gives the passed-on calls a real target of the design size.
		super(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
	}

	/**
	 * An exact string match, so tests must use the same float formatting, such as 100.0.
	 */
	public boolean has(String call) {
		return calls.contains(call);
	}

	@Override
	public void drawColor(int color) {
		// The colour is logged as unpadded hex from Integer.toHexString.
		calls.add("drawColor " + Integer.toHexString(color));
		super.drawColor(color);
	}

	@Override
	public void translate(float dx, float dy) {
		calls.add("translate " + dx + "," + dy);
		super.translate(dx, dy);
	}

	/**
	 * Canvas's rotate with a pivot arrives here as translate, rotate, translate, so tests see
	 * three entries.
	 */
	@Override
	public void rotate(float degrees) {
		calls.add("rotate " + degrees);
		super.rotate(degrees);
	}

	/**
	 * Canvas's scale with a pivot calls this only when sx or sy is not 1.
	 */
	@Override
	public void scale(float sx, float sy) {
		calls.add("scale " + sx + "," + sy);
		super.scale(sx, sy);
	}

	/**
	 * Only the float form of clipRect is logged.
	 */
	@Override
	public boolean clipRect(float left, float top, float right, float bottom) {
		calls.add("clipRect " + left + "," + top + "," + right + "," + bottom);
		return super.clipRect(left, top, right, bottom);
	}

	@Override
	public boolean clipPath(Path path) {
		// Only the fact of a path clip is logged, not the path.
		calls.add("clipPath");
		return super.clipPath(path);
	}

	@Override
	public void drawRect(float left, float top, float right, float bottom, Paint paint) {
		calls.add("drawRect " + left + "," + top + "," + right + "," + bottom);
		super.drawRect(left, top, right, bottom, paint);
	}

	@Override
	public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
		// AnimationTest parses the frame width out of this "WxH at left,top" format.
		calls.add("drawBitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + " at " + left + "," + top);
		super.drawBitmap(bitmap, left, top, paint);
	}

	@Override
	public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
		// The rect-destination form logs "in" with the destination edges; the source rect is left
		// out.
		calls.add("drawBitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + " in " + dst.left + ","
				+ dst.top + "," + dst.right + "," + dst.bottom);
		super.drawBitmap(bitmap, src, dst, paint);
	}

	@Override
	public void drawText(String text, float x, float y, Paint paint) {
		calls.add("drawText " + text + " at " + x + "," + y);
		super.drawText(text, x, y, paint);
	}
}
