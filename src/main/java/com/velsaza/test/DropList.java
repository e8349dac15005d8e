/*
 * A drop-down list in which a tap view sits at the list's local origin and child views slide out
 * from its center in one of four directions, then slide back on hideViews. Drawing and touch both
 * work in the list's local coordinates, with the tap view drawn over the children and given first
 * chance at each touch. Each child's move listener toggles moveok when the last child finishes
 * moving, and showlist is cleared on every second toggle, so show and hide calls are expected to
 * alternate.
 */
package com.velsaza.test;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * 列表视图
 * 列表视图由基础VIEW和列表组成
 */
public class DropList extends View7e {

	ArrayList<View7e> views = new ArrayList<View7e>();
	ArrayList<Float> offsets = new ArrayList<Float>();
	boolean moveok;
	public boolean showlist; // 是否展开列表

	public static int EQUAL = 1;
	public static int ORDER = 2;
	public static int DOWN = 1;
	public static int UP = 2;
	public static int LEFT = 3;
	public static int RIGHT = 4;
	int movetype = EQUAL; // 移动模式:EQUAL平均 值为int
							// ORDER顺序
	int movetime; // 移动的时间
	int direction = DOWN; // 列表伸展的方向

	View7e tapview;

	/**
	 * The tap view's rect becomes the list's bounds, and the tap view is reset to (0,0) so that
	 * its position is now relative to the list.
	 */
	public DropList(View7e tap) {

		tapview = tap;
		setrect(tap.getrect());
		tap.setposition(0, 0);
	}

	@Override
	public void Draw(Canvas cs) {
		cs.save();
		cs.translate(x, y);
		if (showlist) {
			for (int i = 0; i < views.size(); i++) {
				views.get(i).Draw(cs);
			}
		}
		// It is drawn after the children so that it covers any children still folded under it.
		tapview.Draw(cs);

		cs.restore();
		super.Draw(cs);
	}

	@Override
	public boolean touch(MotionEvent e) {
		// Shifts the event by the list's position, scaled by the screen ratio, so the tap view and
		// the children hit-test in local coordinates.
		e.offsetLocation(-x * (Screen7e.fblx / Screen7e.fblx_raw), -y * (Screen7e.fbly / Screen7e.fbly_raw));
		if (tapview.touch(e)) {
			e.offsetLocation(x * (Screen7e.fblx / Screen7e.fblx_raw), y * (Screen7e.fbly / Screen7e.fbly_raw));
			return true;
		}
		if (showlist) {
			for (int i = 0; i < views.size(); i++) {
				if (views.get(i).touch(e)) {
					e.offsetLocation(x * (Screen7e.fblx / Screen7e.fblx_raw), y * (Screen7e.fbly / Screen7e.fbly_raw));
					return true;
				}
			}
		}
		// Undoes the shift, on every way out, so the caller and super.touch see the original coordinates.
		e.offsetLocation(x * (Screen7e.fblx / Screen7e.fblx_raw), y * (Screen7e.fbly / Screen7e.fbly_raw));
		return super.touch(e);
	}

	public void addView(View7e view) {
		addView(view, 50);
	}

	public void addView(View7e view, float offset) {
		views.add(view);
		// The offsets list stays index-aligned with views, and removeView removes from both.
		offsets.add(new Float(offset));
		view.setMoveCompleteListener(new LastViewListener(view));
	}

	public void removeView(int index) {
		views.remove(index);
		offsets.remove(index);
	}

	public void removeView(View7e view) {
		removeView(views.indexOf(view));
	}

	/**
	 * 显示列表
	 */
	public void showViews() {
		/********************** 不同方向的移动方式 ************************/
		if (direction == DOWN) {
			float yy = tapview.getbottom();

			for (int i = 0; i < views.size(); i++) {

				// For example, with the tap bottom at 100, offsets of 50 and heights of 40, the
				// first child moves to y 150 and the second to 240.
				yy = yy + offsets.get(i);
				views.get(i).setposition_center(tapview.getposition_center());
				views.get(i).moveto_y(yy,
						movetype == EQUAL ? movetime : movetime * (i + 1));
				yy += views.get(i).h;
			}
		} else if (direction == UP) {
			float yy = tapview.y;

			for (int i = 0; i < views.size(); i++) {
				// Here yy tracks each child's top, so the next child's top sits its offset plus
				// its own height above the previous one.
				yy = yy - offsets.get(i) - views.get(i).h;
				views.get(i).setposition_center(tapview.getposition_center());

				views.get(i).moveto_y(yy,
						movetype == EQUAL ? movetime : movetime * (i + 1));

			}
		} else if (direction == LEFT) {
			float xx = tapview.x;
			for (int i = 0; i < views.size(); i++) {
				xx = xx - offsets.get(i) - views.get(i).w;
				views.get(i).setposition_center(tapview.getposition_center());
				views.get(i).moveto_x(xx,
						movetype == EQUAL ? movetime : movetime * (i + 1));

			}
		} else if (direction == RIGHT) {
			float xx = tapview.getright();
			for (int i = 0; i < views.size(); i++) {
				xx = xx + offsets.get(i);
				views.get(i).setposition_center(tapview.getposition_center());
				views.get(i).moveto_x(xx,
						movetype == EQUAL ? movetime : movetime * (i + 1));
				xx = xx + views.get(i).w;
			}
		}

		showlist = true;
	}

	/**
	 * 隐藏列表
	 */
	public void hideViews() {
		int i;

		// Children return to the tap center, and showlist stays true so they remain drawn until
		// the last child's listener clears it.
		for (i = 0; i < views.size(); i++) {
			views.get(i)
					.moveto_center(
							tapview.getposition_center(),
							movetype == EQUAL ? movetime : movetime * (i + 1));
		}
	}

	class LastViewListener implements MoveCompleteListener {
		final View7e view;

		LastViewListener(View7e v) {
			this.view = v;
		}

		@Override
		public void complete() {
			if (views.get(views.size() - 1) == view) {
				moveok = !moveok;
				if (!moveok)
					showlist = false;
			}
		}
	}

	public int getListSize() {
		return views.size();
	}

	public void setMoveTime(int time) {
		movetime = time;
	}

	public void setDirection(int d) {
		direction = d;
	}

	public int getMoveTime() {
		return movetime;
	}

}
