/*
 * Static routines that act on an Image passed as their first argument, reading and writing its
 * fields (bmp, paint, w, h, x, y, angle, sx, sy, cl) directly. Each body is wrapped in ADRT calls
 * that report the receiver, the arguments and each statement, and onMethodExit sits in a finally
 * block so the exit is reported even if the body throws. The bitmap setters fill either bmp or the
 * paint's shader. Draw positions the canvas and then calls draw, which paints bmp or a
 * paint-filled rectangle. touch fires the click listener when a touch is released inside the
 * image.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Shader;
import android.view.MotionEvent;

import com.velsaza.test.tools.tool;

public class Image$0$debug {
    public static final void setbitmap(final Image image, final Bitmap __bit) {
        final ADRTThread __adrt = ADRT.onMethodEnter(376L);
        try {
            __adrt.onThisAvailable(image);
            __adrt.onObjectVariableDeclare("bit", 1);
            __adrt.onVariableWrite(1, __bit);
            __adrt.onStatementStart(21);
            // A null bitmap is stored as is, which clears bmp so draw falls back to the rectangle.
            // Any other bitmap is stored as the result of tool.ScaleTo with the current w and h.
            if (__bit == null)
              {
                __adrt.onStatementStart(22);
                image.bmp = __bit;
              }
            else
              {
                __adrt.onStatementStart(21);
                image.bmp = tool.ScaleTo(__bit, image.w, image.h);
              }
            __adrt.onStatementStart(23);
            return;
        } finally { __adrt.onMethodExit(); }
    }

    public static final void setbitmap(final Image image, final Bitmap __bit, final Image.Type __type) {
        final ADRTThread __adrt = ADRT.onMethodEnter(376L);
        try {
            __adrt.onThisAvailable(image);
            __adrt.onObjectVariableDeclare("bit", 1);
            __adrt.onVariableWrite(1, __bit);
            __adrt.onObjectVariableDeclare("type", 2);
            __adrt.onVariableWrite(2, __type);
            __adrt.onStatementStart(25);
            // The three tiling types only set a BitmapShader on the paint and leave bmp untouched,
            // so the tiles fill the rectangle that draw paints while bmp is null. A type that
            // matches no branch, null included, changes nothing.
            if (__type == Image.Type.repeat)
              {
                __adrt.onStatementStart(25);
                image.paint.setShader(new BitmapShader (__bit,Shader.TileMode.REPEAT,Shader.TileMode.REPEAT));
              }
            else
              {
                __adrt.onStatementStart(26);
                if (__type == Image.Type.clamp)
                  {
                    __adrt.onStatementStart(26);
                    image.paint.setShader(new BitmapShader (__bit,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP));
                  }
                else
                  {
                    __adrt.onStatementStart(27);
                    if (__type == Image.Type.mirror)
                      {
                        __adrt.onStatementStart(27);
                        image.paint.setShader(new BitmapShader (__bit,Shader.TileMode.MIRROR,Shader.TileMode.MIRROR));
                      }
                    else
                      {
                        __adrt.onStatementStart(28);
                        // setsize runs before bmp is stored, so w and h take the bitmap's own size
                        // and the bitmap is kept unscaled.
                        if (__type == Image.Type.fit)
                          {
                            __adrt.onStatementStart(28);
                            image.setsize(__bit.getWidth(),__bit.getHeight());
                            __adrt.onStatementStart(28);
                            image.bmp=__bit;
                          }
                        else
                          {
                            __adrt.onStatementStart(29);
                            // scale keeps the current w and h and stores the tool.ScaleTo result,
                            // as the two-argument overload does.
                            if (__type == Image.Type.scale)
                              {
                                __adrt.onStatementStart(29);
                                image.bmp=tool.ScaleTo(__bit, image.w, image.h);
                              }
                          }
                      }
                  }
              }
            __adrt.onStatementStart(30);
            return;
        } finally { __adrt.onMethodExit(); }
    }

    public static final void Draw(final Image image, final Canvas __canvas) {
        final ADRTThread __adrt = ADRT.onMethodEnter(376L);
        try {
            __adrt.onThisAvailable(image);
            __adrt.onObjectVariableDeclare("canvas", 1);
            __adrt.onVariableWrite(1, __canvas);
            __adrt.onStatementStart(34);
            // The save here and the restore below bracket the transforms, so they do not carry
            // over into later drawing on the same canvas.
            __canvas.save();
            __adrt.onStatementStart(35);
            __canvas.translate(image.x,image.y);
            __adrt.onStatementStart(36);
            // Rotation and scale both pivot on the image centre in local coordinates. For example,
            // with w=100 and h=40 the pivot is (50,20), placed at (x+50, y+20) after the
            // translate.
            __canvas.rotate(image.angle, image.w/2, image.h/2);
            __adrt.onStatementStart(37);
            __canvas.scale(image.sx, image.sy, image.w/2,image.h/2);
            __adrt.onStatementStart(38);
            image.draw(__canvas);
            __adrt.onStatementStart(39);
            __canvas.restore();
            __adrt.onStatementStart(40);
            // This runs after restore, so whatever accessSuperDraw draws uses the untransformed
            // canvas.
            Image.accessSuperDraw(image, __canvas);
            __adrt.onStatementStart(41);
            return;
        } finally { __adrt.onMethodExit(); }
    }

    public static final void draw(final Image image, final Canvas __canvas) {
        final ADRTThread __adrt = ADRT.onMethodEnter(376L);
        try {
            __adrt.onThisAvailable(image);
            __adrt.onObjectVariableDeclare("canvas", 1);
            __adrt.onVariableWrite(1, __canvas);
            __adrt.onStatementStart(43);
            // The bitmap is drawn at the local origin with the paint, so alpha and the colour
            // filter apply to it. Without a bitmap, a w by h rectangle is filled with the paint
            // and its shader.
            if (image.bmp != null)
              {
                __adrt.onStatementStart(44);
                __canvas.drawBitmap(image.bmp, 0, 0, image.paint);
              }
            else
              {
                __adrt.onStatementStart(43);
                __canvas.drawRect(0, 0, image.w, image.h, image.paint);
              }
            __adrt.onStatementStart(46);
            return;
        } finally { __adrt.onMethodExit(); }
    }

    public static final void setclick(final Image image, final Image.ClickListener __c) {
        final ADRTThread __adrt = ADRT.onMethodEnter(376L);
        try {
            __adrt.onThisAvailable(image);
            __adrt.onObjectVariableDeclare("c", 1);
            __adrt.onVariableWrite(1, __c);
            __adrt.onStatementStart(47);
            image.cl=__c;
            __adrt.onStatementStart(47);
            return;
        } finally { __adrt.onMethodExit(); }
    }

    public static final boolean touch(final Image image, final MotionEvent __event) {
        final ADRTThread __adrt = ADRT.onMethodEnter(376L);
        try {
            __adrt.onThisAvailable(image);
            __adrt.onObjectVariableDeclare("event", 1);
            __adrt.onVariableWrite(1, __event);
            __adrt.onStatementStart(51);
            // Only ACTION_UP can fire the click. Other actions, a missing listener, or a point for
            // which pz returns false all give false.
            if (__event.getAction() == MotionEvent.ACTION_UP)
              {
                __adrt.onStatementStart(53);
                if (image.cl != null && image.pz(image.getX(__event),image.getY(__event)))
                  {
                    __adrt.onStatementStart(54);
                    image.cl.onclick();
                    __adrt.onStatementStart(55);
                    return true;
                  }
              }
            __adrt.onStatementStart(58);
            return false;
        } finally { __adrt.onMethodExit(); }
    }

    /**
     * 
     * 设置透明度
     * 
     * @param __a
     *            [0,255]
     */
    public static final void setAlpha(final Image image, final int __a) {
        final ADRTThread __adrt = ADRT.onMethodEnter(376L);
        try {
            __adrt.onThisAvailable(image);
            __adrt.onIntVariableDeclare("a", 1);
            __adrt.onVariableWrite(1, __a);
            __adrt.onStatementStart(61);
            // Stored on the shared paint, so it affects both the bitmap and the rectangle drawing.
            image.paint.setAlpha(__a);
            __adrt.onStatementStart(62);
            return;
        } finally { __adrt.onMethodExit(); }
    }

    public static final void setangle(final Image image, final float __angle) {
        final ADRTThread __adrt = ADRT.onMethodEnter(376L);
        try {
            __adrt.onThisAvailable(image);
            __adrt.onFloatVariableDeclare("angle", 1);
            __adrt.onVariableWrite(1, __angle);
            __adrt.onStatementStart(64);
            // Only stored here. Draw passes it to canvas.rotate as degrees about the centre.
            image.angle=__angle;
            __adrt.onStatementStart(65);
            return;
        } finally { __adrt.onMethodExit(); }
    }

    public static final void setscale(final Image image, final float __sx, final float __sy) {
        final ADRTThread __adrt = ADRT.onMethodEnter(376L);
        try {
            __adrt.onThisAvailable(image);
            __adrt.onFloatVariableDeclare("sx", 1);
            __adrt.onVariableWrite(1, __sx);
            __adrt.onFloatVariableDeclare("sy", 2);
            __adrt.onVariableWrite(2, __sy);
            __adrt.onStatementStart(67);
            // Applied by Draw around the centre: 1 keeps the size and 2 doubles it.
            image.sx=__sx;
            __adrt.onStatementStart(67);
            image.sy=__sy;
            __adrt.onStatementStart(68);
            return;
        } finally { __adrt.onMethodExit(); }
    }

    public static final void setColorMatrix(final Image image, final ColorMatrixColorFilter __color) {
        final ADRTThread __adrt = ADRT.onMethodEnter(376L);
        try {
            __adrt.onThisAvailable(image);
            __adrt.onObjectVariableDeclare("color", 1);
            __adrt.onVariableWrite(1, __color);
            __adrt.onStatementStart(70);
            // Replaces any earlier filter on the paint. Passing null removes it.
            image.paint.setColorFilter(__color);
            __adrt.onStatementStart(71);
            return;
        } finally { __adrt.onMethodExit(); }
    }
}
