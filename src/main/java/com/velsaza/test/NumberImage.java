/*
 * Builds a bitmap showing a number by placing one digit image per character of a string, either in
 * one row or wrapped into rows of a fixed width. The overloads that take a single bitmap cut it
 * into ten digit images with BitmapRegion.split, and every overload ends in the array version.
 * When adrt$enabled is set, each overload delegates to NumberImage$0$debug instead.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.velsaza.test.tools.BitmapRegion;

/**
 *
 * 参数为一个数字序列分割的图即为0-9, 
 * 0为第一张，1为第二章... 
 * 只能用0-9的
 */
public class NumberImage extends Image {
	/**
	 * Passing this as line keeps all digits in one row. Any other value is used as the number of
	 * digits per row.
	 */
	public static final int ONE_LINE = -1;
	private static boolean adrt$enabled;

	static {
		ADRT.onClassLoad(385L, "com.velsaza.test.NumberImage");
	}

	/**
	 * 获取一个数字图
	 */
	public static Bitmap getNumberbmp(Bitmap num, String number) {
		if (adrt$enabled)
			return NumberImage$0$debug.getNumberbmp$(num, number);
		return getNumberbmp(BitmapRegion.split(num, 10, 1), number, ONE_LINE);
	}

	public static Bitmap getNumberbmp(Bitmap num, String number, int line) {
		if (adrt$enabled)
			return NumberImage$0$debug.getNumberbmp$(num, number, line);
		return getNumberbmp(BitmapRegion.split(num, 10, 1), number, line);
	}

	public static Bitmap getNumberbmp(Bitmap[] num, String number) {
		if (adrt$enabled)
			return NumberImage$0$debug.getNumberbmp$(num, number);
		return getNumberbmp(num, number, ONE_LINE);
	}

	public static Bitmap getNumberbmp(Bitmap[] num, String number, int line) {
		if (adrt$enabled)
			return NumberImage$0$debug.getNumberbmp$(num, number, line);
		// A null string returns null before num is read.
		if (number == null)
			return null;
		Paint paint = new Paint();
		int dw = num[0].getWidth();
		int dh = num[0].getHeight();
		Bitmap bmp = null;
		if (line != ONE_LINE)
			bmp = Bitmap
					.createBitmap(dw * line,
							dh * (int) Math.ceil(number.length() / (float) line),
							Bitmap.Config.ARGB_8888);
		else
			bmp = Bitmap.createBitmap(dw * number.length(), dh,
					Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		if (line == ONE_LINE)
			for (int i = 0; i < number.length(); i++)
				canvas.drawBitmap(num[number.charAt(i) - '0'], dw * i, 0, paint);
		else
			for (int i = 0; i < number.length(); i++)
				canvas.drawBitmap(num[number.charAt(i) - '0'], dw * (i % line),
						dh * (i / line), paint);
		return bmp;
	}

	public NumberImage() {
		super();
		if (adrt$enabled) {
			final ADRTThread __adrt = ADRT.onMethodEnter(385L);
			try {
				__adrt.onStatementStart(36);
				__adrt.onThisAvailable(this);
				__adrt.onStatementStart(50);
			} finally { __adrt.onMethodExit(); }
		}
	}
}
