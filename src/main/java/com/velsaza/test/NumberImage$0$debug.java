/*
 * Traced versions of NumberImage's getNumberbmp overloads. Each reports its arguments and
 * statements to ADRT and computes the same bitmap as the plain code. The single-bitmap overloads
 * cut the strip and call into the array overload with ONE_LINE or the given line. The array
 * overload lays the digit images for each character of the string out on a grid.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.velsaza.test.tools.BitmapRegion;

public class NumberImage$0$debug {
    /**
     * 获取一个数字图
     */
    public static final Bitmap getNumberbmp$(final Bitmap __num, final String __number) {
        final ADRTThread __adrt = ADRT.onMethodEnter(385L);
        try {
            __adrt.onObjectVariableDeclare("num", 0);
            __adrt.onVariableWrite(0, __num);
            __adrt.onObjectVariableDeclare("number", 1);
            __adrt.onVariableWrite(1, __number);
            __adrt.onStatementStart(9);
            // The strip is cut with BitmapRegion.split(num, 10, 1) into the array of digit images,
            // which the array overload indexes by digit value.
            return NumberImage.getNumberbmp(BitmapRegion.split(__num, 10, 1), __number, NumberImage.ONE_LINE);
        } finally { __adrt.onMethodExit(); }
    }

    public static final Bitmap getNumberbmp$(final Bitmap __num, final String __number,
            final int __line) {
        final ADRTThread __adrt = ADRT.onMethodEnter(385L);
        try {
            __adrt.onObjectVariableDeclare("num", 0);
            __adrt.onVariableWrite(0, __num);
            __adrt.onObjectVariableDeclare("number", 1);
            __adrt.onVariableWrite(1, __number);
            __adrt.onIntVariableDeclare("line", 2);
            __adrt.onVariableWrite(2, __line);
            __adrt.onStatementStart(12);
            return NumberImage.getNumberbmp(BitmapRegion.split(__num, 10, 1), __number, __line);
        } finally { __adrt.onMethodExit(); }
    }

    public static final Bitmap getNumberbmp$(final Bitmap[] __num, final String __number) {
        final ADRTThread __adrt = ADRT.onMethodEnter(385L);
        try {
            __adrt.onObjectVariableDeclare("num", 0);
            __adrt.onVariableWrite(0, __num);
            __adrt.onObjectVariableDeclare("number", 1);
            __adrt.onVariableWrite(1, __number);
            __adrt.onStatementStart(15);
            return NumberImage.getNumberbmp(__num, __number, NumberImage.ONE_LINE);
        } finally { __adrt.onMethodExit(); }
    }

    public static final Bitmap getNumberbmp$(final Bitmap[] __num, final String __number,
            final int __line) {
        final ADRTThread __adrt = ADRT.onMethodEnter(385L);
        try {
            __adrt.onObjectVariableDeclare("num", 0);
            __adrt.onVariableWrite(0, __num);
            __adrt.onObjectVariableDeclare("number", 1);
            __adrt.onVariableWrite(1, __number);
            __adrt.onIntVariableDeclare("line", 2);
            __adrt.onVariableWrite(2, __line);
            __adrt.onStatementStart(18);
            // A null string returns null before any bitmap is created.
            if (__number == null)
              {
                __adrt.onStatementStart(18);
                return null;
              }
            __adrt.onStatementStart(19);
            final Paint __paint = new Paint();
            __adrt.onObjectVariableDeclare("paint", 4);
            __adrt.onVariableWrite(4, __paint);
            __adrt.onStatementStart(20);
            int __dw = 0;
            __adrt.onIntVariableDeclare("dw", 5);
            int __dh = 0;
            __adrt.onIntVariableDeclare("dh", 6);
            __adrt.onVariableWrite(5, __dw);
            __adrt.onVariableWrite(6, __dh);
            __adrt.onStatementStart(21);
            // Every cell of the grid takes the size of num[0]. An empty array throws here.
            __dw = __num[0].getWidth();
            __adrt.onVariableWrite(5, __dw);
            __adrt.onStatementStart(22);
            __dh = __num[0].getHeight();
            __adrt.onVariableWrite(6, __dh);
            __adrt.onStatementStart(23);
            Bitmap __bmp = null;
            __adrt.onObjectVariableDeclare("bmp", 7);
            __adrt.onVariableWrite(7, __bmp);
            __adrt.onStatementStart(24);
            if (__line != NumberImage.ONE_LINE)
              {
                __adrt.onStatementStart(25);
                __bmp = Bitmap.createBitmap(__dw * __line, __dh * (int) Math.ceil(__number.length() / (float) __line), Bitmap.Config.ARGB_8888);
                __adrt.onVariableWrite(7, __bmp);
              }
            else
              {
                __adrt.onStatementStart(24);
                // Single row: one cell per character. An empty string gives a width of 0, which
                // Bitmap.createBitmap rejects.
                __bmp = Bitmap.createBitmap(__dw * __number.length(), __dh, Bitmap.Config.ARGB_8888);
                __adrt.onVariableWrite(7, __bmp);
              }
            __adrt.onStatementStart(26);
            final Canvas __canvas = new Canvas(__bmp);
            __adrt.onObjectVariableDeclare("canvas", 8);
            __adrt.onVariableWrite(8, __canvas);
            __adrt.onStatementStart(27);
            if (__line == NumberImage.ONE_LINE)
              {
                __adrt.onStatementStart(28);
                __adrt.onStatementStart(28);
                __adrt.onIntVariableDeclare("i", 9);
                int __i = 0;
                __adrt.onVariableWrite(9, __i);
                while (__i < __number.length())
                  {
                    __adrt.onStatementStart(29);
                    // charAt minus '0' maps '0' to '9' onto indexes 0 to 9. A character such as
                    // '-' gives -3 and throws.
                    __canvas.drawBitmap(__num[__number.charAt(__i) - '0'], __dw * __i, 0, __paint);
                    __adrt.onStatementStart(28);
                    __i++;
                    __adrt.onVariableWrite(9, __i);
                  }
              }
            else
              {
                __adrt.onStatementStart(32);
                __adrt.onStatementStart(32);
                __adrt.onIntVariableDeclare("i", 9);
                int __i = 0;
                __adrt.onVariableWrite(9, __i);
                while (__i < __number.length())
                  {
                    __adrt.onStatementStart(33);
                    __canvas.drawBitmap(__num[__number.charAt(__i) - '0'], __dw * (__i % __line), __dh * (__i / __line), __paint);
                    __adrt.onStatementStart(32);
                    __i++;
                    __adrt.onVariableWrite(9, __i);
                  }
              }
            __adrt.onStatementStart(35);
            return __bmp;
        } finally { __adrt.onMethodExit(); }
    }
}
