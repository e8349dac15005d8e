/*
 * Implements an on-screen joystick. Draw paints a base bitmap at (x, y) and a knob that sits
 * centred while idle or is pushed toward the captured pointer. touch turns pointer events into
 * angle and distance reports on a MoveListener: startmove when a pointer is captured, moving on
 * each move event, and stopmove when that pointer lifts. touch writes move, id_touch, angle and
 * distence, which drawcenter reads. The back and center bitmaps and the listener must be set
 * before Draw or touch run, since both dereference them.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.velsaza.test.tools.Vec2;
import com.velsaza.test.tools.tool;

public class Rocker extends View7e {
	Bitmap center;
	/**
	 * Point whose distance to a new touch is compared with dist_off to decide whether the base
	 * jumps under the finger.
	 */
	Vec2 realcenter;
	float dist_off;// 车轮偏移成功的距离
	Bitmap back;
	/**
	 * Knob direction in radians, from 0 to 2π, measured from the +y axis toward +x; touch derives
	 * it and drawcenter reads it.
	 */
	float angle;
	/**
	 * Distance of the captured pointer from the base centre, stored unclamped; drawcenter clamps
	 * it when drawing.
	 */
	float distence;
	/**
	 * Pointer index passed to getX and getY, kept in step as other pointers go down and up while
	 * move is set.
	 */
	int id_touch;
	boolean move;
	MoveListener moveListener;
	Paint paint;
	// when set, calls are routed through RockerDebug
	private static boolean adrtFlag;

	static {
		ADRT.onClassLoad(386L, "com.velsaza.test.Rocker");
	}

	/**
	 * The traced branch repeats the same three steps while reporting each argument to the ADRT
	 * thread, and on a throw calls onMethodExit before rethrowing so enter and exit stay paired.
	 */
	public Rocker(float x, float y, float w, float h) {
		if (!adrtFlag) {
			paint = new Paint();
			moveListener = null;
			id_touch = 0;
			this.setposition(x, y);
			this.setsize(w, h);
			return;
		}
		ADRTThread thread = ADRT.onMethodEnter(386L);
		try {
			thread.onFloatVariableDeclare("x", 1);
			thread.onVariableWrite(1, x);
			thread.onFloatVariableDeclare("y", 2);
			thread.onVariableWrite(2, y);
			thread.onFloatVariableDeclare("w", 3);
			thread.onVariableWrite(3, w);
			thread.onFloatVariableDeclare("h", 4);
			thread.onVariableWrite(4, h);
			thread.onStatementStart(15);
			thread.onThisAvailable(this);
			paint = new Paint();
			moveListener = null;
			id_touch = 0;
			thread.onStatementStart(16);
			this.setposition(x, y);
			thread.onStatementStart(17);
			this.setsize(w, h);
			thread.onStatementStart(18);
			thread.onMethodExit();
		} catch (Throwable e) {
			thread.onMethodExit();
			throw e;
		}
	}

	public void setbitmap_back(Bitmap back) {
		if (!adrtFlag) {
			// Half the height of the scaled base is the radius used by touch and drawcenter, so
			// this must run before either of them.
			this.back = tool.ScaleTo(back, w, h);
		} else
			RockerDebug.setbitmap_back(this, back);
	}

	public void setbitmap_center(Bitmap center) {
		if (!adrtFlag) {
			this.center = center;
		} else
			RockerDebug.setbitmap_center(this, center);
	}

	public void setrealcenter(Vec2 real) {
		if (!adrtFlag) {
			this.realcenter = real;
		} else
			RockerDebug.setrealcenter(this, real);
	}

	public void setdist_off(float dist) {
		if (!adrtFlag) {
			this.dist_off = dist;
		} else
			RockerDebug.setdist_off(this, dist);
	}

	@Override
	public void Draw(Canvas canvas) {
		if (!adrtFlag) {
			canvas.drawBitmap(back, x, y, paint);
			if (!move)
				canvas.drawBitmap(center, x + (back.getWidth() - center.getWidth()) / 2, y
						+ (back.getHeight() - center.getHeight()) / 2, paint);
			else
				drawcenter(canvas);
			super.Draw(canvas);
		} else
			RockerDebug.Draw(this, canvas);
	}

	// lets RockerDebug reach the parent's Draw
	void superDraw(Canvas canvas) {
		super.Draw(canvas);
	}

	public void drawcenter(Canvas canvas) {
		if (!adrtFlag) {
			// The knob is offset by r along the angle, with sin giving x and cos giving y to match
			// the +y origin of angle; a base 200 high and distence 150 clamp r to 100.
			float cx = x + back.getWidth() / 2;
			float cy = y + back.getHeight() / 2;
			float r = Math.min((back.getHeight() / 2), distence);
			canvas.drawBitmap(center, cx + r * (float) Math.sin(angle) - center.getWidth() / 2,
					cy + r * (float) Math.cos(angle) - center.getHeight() / 2, paint);
		} else
			RockerDebug.drawcenter(this, canvas);
	}

	@Override
	public boolean touch(MotionEvent event) {
		if (!adrtFlag) {
			// The radius comes from the height alone, and (x + r, y + r) is used as the centre on
			// both axes.
			float r = back.getHeight() / 2;
			float cx = x + r;
			float cy = y + r;
			float dx = this.getX(event, id_touch) - cx;
			float dy = this.getY(event, id_touch) - cy;

			if (!move
					&& (MotionEvent.ACTION_POINTER_DOWN == event.getActionMasked() || MotionEvent.ACTION_DOWN == event
							.getActionMasked())) {
				int which = event.getActionIndex();
				float X = getX(event, which), Y = getY(event, which);
				dx = X - cx;
				dy = Y - cy;
				float rdx = X - realcenter.x, rdy = Y - realcenter.y;
				float dist = (float) Math.sqrt(dx * dx + dy * dy);
				float rdist = (float) Math.sqrt(rdx * rdx + rdy * rdy);
				// Capture rules in order: a touch inside the base; a touch near realcenter, where
				// the base moves so the touch lands on its rim (r 100, dx 150, dy 0 shifts x by
				// 50); or a touch within one knob height outside the base.
				if (dist < r) {
					move = true;
					id_touch = which;
				} else if (rdist < dist_off) {
					x += (dist - r) * (dx / dist);
					y += (dist - r) * (dy / dist);
					move = true;
					id_touch = which;
				} else if (dist < r + center.getHeight()) {
					move = true;
					id_touch = which;
				}
				if (move) {
					// If culangle returns 0.64 for a touch with dx −3, the stored angle is 2π −
					// 0.64 ≈ 5.64, so left-side touches fill the π to 2π half.
					if (dx >= 0)
						angle = culangle(0, r, dx, dy);
					else
						angle = (float) Math.PI * 2 - culangle(0, r, dx, dy);
					distence = dist;
					moveListener.startmove(angle, distence);
				}
			} else if (move && MotionEvent.ACTION_POINTER_DOWN == event.getActionMasked()
					&& event.getActionIndex() <= id_touch)
				// A pointer that goes down at or below ours pushes our index up by one.
				id_touch++;

			if (MotionEvent.ACTION_MOVE == event.getAction())
				if (move) {
					if (dx >= 0)
						angle = culangle(0, r, dx, dy);
					else
						angle = (float) Math.PI * 2 - culangle(0, r, dx, dy);
					distence = (float) Math.sqrt(dx * dx + dy * dy);
					moveListener.moving(angle, distence);
				}

			if (MotionEvent.ACTION_POINTER_UP == event.getActionMasked()
					|| MotionEvent.ACTION_UP == event.getActionMasked()) {
				int which = event.getActionIndex();
				if (which < id_touch) {
					id_touch--;
					return false;
				}// 多点滑动，后来才点下的第一个点发生变化，其余点id-1
				if (which > id_touch)
					return false;
				// Only the captured pointer lifting reaches this point, so stopmove gets that
				// pointer's last position and the index resets to 0.
				if (move) {
					if (dx >= 0)
						angle = culangle(0, r, dx, dy);
					else
						angle = (float) Math.PI * 2 - culangle(0, r, dx, dy);
					distence = (float) Math.sqrt(dx * dx + dy * dy);
					moveListener.stopmove(angle, distence);
					move = false;
					id_touch = 0;
				}
			}

			return false;
		} else
			return RockerDebug.touch(this, event);
	}

	public void setMoveLinsener(MoveListener m) {
		if (!adrtFlag) {
			this.moveListener = m;
		} else
			RockerDebug.setMoveLinsener(this, m);
	}

	public interface MoveListener {
		public void startmove(float angle, float distance);

		public void moving(float angle, float distance);

		public void stopmove(float angle, float distance);
	}

	/**
	 * Returns acos of the dot product of (x1, y1) and (x2, y2) divided by the product of the two
	 * tool.cd values, a result between 0 and π; touch passes (0, r) as the first vector.
	 */
	final float culangle(float x1, float y1, float x2, float y2) {
		if (!adrtFlag) {
			return (float) Math.acos((x1 * x2 + y1 * y2) / (tool.cd(0, 0, x1, y1) * tool.cd(0, 0, x2, y2)));
		} else
			return RockerDebug.culangle(this, x1, y1, x2, y2);
	}
}
