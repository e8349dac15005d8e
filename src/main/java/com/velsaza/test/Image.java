/*
 * Draws a bitmap, or a rectangle filled by paint, inside a View7e box and turns a release into a
 * click. The two setbitmap forms decide which one draws. A plain bitmap is scaled to the box. The
 * repeat, clamp and mirror modes leave bmp untouched and put a BitmapShader on paint, and the
 * rectangle then shows that shader. Draw moves the canvas to the box, rotates and scales about the
 * box centre, calls draw, and then restores the canvas.
 */
package com.velsaza.test;

import adrt.ADRT;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;

import com.velsaza.test.tools.tool;

/**
 * A bitmap in a w by h box at (x, y), rotated by angle and scaled by sx, sy about the box centre;
 * with no bitmap it fills the box with paint. Alpha, colour filter and shader go through paint.
 */
public class Image extends View7e {
	/**
	 * Only setbitmap assigns this, and the shader modes never clear it: once set, it is drawn in
	 * place of any shader until setbitmap(null).
	 */
	Bitmap bmp;
	Paint paint = new Paint();
	public float angle = 0;
	public float sx = 1;
	public float sy = 1;
	/**
	 * Null until setclick is called; touch checks for null first, so an image with no listener
	 * never consumes a release.
	 */
	ClickListener cl;
	// When set, calls are routed through Image$0$debug
	private static boolean adrt$enabled;

	static {
		ADRT.onClassLoad(376L, "com.velsaza.test.Image");
	}

	public interface ClickListener {
		void onclick();
	}

	public enum Type {
		repeat, clamp, mirror, fit, scale;
	}

	public void setbitmap(Bitmap bit) {
		if (adrt$enabled) {
			Image$0$debug.setbitmap(this, bit);
			return;
		}
		// Scaled to the current w and h, so set the size first.
		bmp = bit == null ? null : tool.ScaleTo(bit, w, h);
	}

	public void setbitmap(Bitmap bit, Type type) {
		if (adrt$enabled) {
			Image$0$debug.setbitmap(this, bit, type);
			return;
		}
		// repeat, clamp and mirror install a shader, which shows while bmp is null.
		if (type == Type.repeat)
			paint.setShader(new BitmapShader(bit, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
		else if (type == Type.clamp)
			paint.setShader(new BitmapShader(bit, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		else if (type == Type.mirror)
			paint.setShader(new BitmapShader(bit, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR));
		else if (type == Type.fit) {
			// fit grows or shrinks the box to the bitmap and keeps the bitmap unscaled: a 64x32
			// bitmap makes w 64 and h 32.
			setsize(bit.getWidth(), bit.getHeight());
			bmp = bit;
		} else if (type == Type.scale)
			bmp = tool.ScaleTo(bit, w, h);
	}

	@Override
	public void Draw(Canvas canvas) {
		if (adrt$enabled) {
			Image$0$debug.Draw(this, canvas);
			return;
		}
		// save and restore bracket the transforms so they do not reach whatever draws after this
		// view.
		canvas.save();
		canvas.translate(x, y);
		// translate comes first, so the pivot (w/2, h/2) is in box coordinates. For a 40x20 box,
		// Canvas turns this into translate 20,10, rotate, translate -20,-10.
		canvas.rotate(angle, w / 2, h / 2);
		// Canvas skips this when sx and sy are both 1, so the default scale adds no calls.
		canvas.scale(sx, sy, w / 2, h / 2);
		draw(canvas);
		canvas.restore();
		// Called after restore, so View7e's Draw gets the canvas back without the translate,
		// rotate and scale.
		super.Draw(canvas);
	}

	public void draw(Canvas canvas) {
		if (adrt$enabled) {
			Image$0$debug.draw(this, canvas);
			return;
		}
		// Alpha and the colour filter apply in both branches; the rectangle branch is where an
		// installed shader appears.
		if (bmp != null)
			canvas.drawBitmap(bmp, 0, 0, paint);
		else
			canvas.drawRect(0, 0, w, h, paint);
	}

	public void setclick(ClickListener c) {
		if (adrt$enabled) {
			Image$0$debug.setclick(this, c);
			return;
		}
		cl = c;
	}

	@Override
	public boolean touch(MotionEvent event) {
		if (adrt$enabled) {
			return Image$0$debug.touch(this, event);
		}
		// Only a release inside the box clicks.
		if (event.getAction() == MotionEvent.ACTION_UP && cl != null && pz(getX(event), getY(event))) {
			cl.onclick();
			// true reports that the event was used; every other event, the down included, returns
			// false.
			return true;
		}
		return false;
	}

	/**
	 * 设置透明度
	 * 
	 * @param a
	 *            [0,255]
	 */
	public void setAlpha(int a) {
		if (adrt$enabled) {
			Image$0$debug.setAlpha(this, a);
			return;
		}
		paint.setAlpha(a);
	}

	public void setangle(float angle) {
		if (adrt$enabled) {
			Image$0$debug.setangle(this, angle);
			return;
		}
		this.angle = angle;
	}

	public void setscale(float sx, float sy) {
		if (adrt$enabled) {
			Image$0$debug.setscale(this, sx, sy);
			return;
		}
		this.sx = sx;
		this.sy = sy;
	}

	public void setColorMatrix(ColorMatrixColorFilter color) {
		if (adrt$enabled) {
			Image$0$debug.setColorMatrix(this, color);
			return;
		}
		paint.setColorFilter(color);
	}

	// Lets Image$0$debug reach View7e's Draw
	static void accessSuperDraw(Image image, Canvas canvas) {
		image.callSuperDraw(canvas);
	}

	/**
	 * super.Draw cannot be reached from a static method, so this instance helper makes the call
	 * for accessSuperDraw.
	 */
	private void callSuperDraw(Canvas canvas) {
		super.Draw(canvas);
	}
}
