/*
 * A touch-driven button built on Lable. On a primary or extra pointer going down, it asks pz about
 * that pointer's coordinates; if accepted, it records which pointer index pressed it, darkens both
 * paints and calls the listener's down. While pressed, it keeps that index current as other
 * pointers go down or up. On its own pointer's release it restores the paints and calls up, unless
 * limited is set and pz rejects the release point. Each return tells the caller whether a redraw
 * is needed.
 */
package com.velsaza.test;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.MotionEvent;

public class Button extends Lable {
	ClickListener cl;
	boolean		isclick;
	/**
	 * Pointer index of the press that owns this button; only meaningful while isclick is true.
	 */
	int			id_touch;
	boolean		clickable;
	/**
	 * When true, the release must pass pz for up to be called; both constructors start it true.
	 */
	boolean		limited;

	public Button()
	{
		this.cl = null;
		this.clickable = true;
		this.limited = true;
	}

	public Button(int x, int y, int w, int h)
	{
		super("", x, y, w, h);
		this.cl = null;
		this.clickable = true;
		this.limited = true;
	}

	/**
	 * 设置按键的单击监听器
	 * 
	 * @param c
	 *            监听器
	 */
	public void setclick(ClickListener c)
	{
		this.cl = c;
	}
	
	/**
	 * 当View受到事件时调用
	 * 
	 * @param event
	 *            事件
	 * @return 是否需要更新界面
	 */
	@Override
	public boolean touch(MotionEvent event)
	{
		if (this.clickable) 
		{
			if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN
					|| event.getActionMasked() == MotionEvent.ACTION_DOWN) 
			{
				int which = event.getActionIndex();
				// A pointer that goes down at or below ours pushes our index up by one.
				if (isclick && which <= id_touch && event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN)
					id_touch++;
				if (pz(getX(event, which), getY(event, which))) 
				{
					this.id_touch = which;
					this.isclick = true;

					// Multiplies red, green and blue by 0.3921 and keeps alpha, so a channel of
					// 255 drops to about 100.
					ColorMatrix cm = new ColorMatrix(new float[] { 0.3921f, 0,
							0, 0, 0, 0, 0.3921f, 0, 0, 0, 0, 0, 0.3921f, 0,
							0, 0, 0, 0, 1, 0 });
					this.pa.setColorFilter(new ColorMatrixColorFilter(cm));
					this.bmppa.setColorFilter(new ColorMatrixColorFilter(cm));

					// Any down event that fails pz falls through and ends with false.
					return cl == null ?	false 
									: 	cl.down();
				}
			}
			if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
					|| event.getActionMasked() == MotionEvent.ACTION_UP)
				if (isclick) 
				{
					int which = event.getActionIndex();
					// A lower pointer lifting shifts ours down by one: ours at 2 and pointer 0
					// lifting makes ours 1, and the press continues.
					if(which < id_touch)
					{
						id_touch--;
						return false;
					}
					else if(which > id_touch)
						return false;
					
					// Identity matrix, so the paints draw at their original colors again.
					ColorMatrix cm = new ColorMatrix(new float[] { 1, 0, 0, 0,
							0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0 });
					this.pa.setColorFilter(new ColorMatrixColorFilter(cm));
					this.bmppa.setColorFilter(new ColorMatrixColorFilter(cm));

					// The press ends here even when up is skipped, so a release outside the area
					// still clears the darkened state.
					isclick = false;
					if (cl != null) {
						if (!this.limited)
							return this.cl.up();
						else if (pz(getX(event, which), getY(event, which)))
							return this.cl.up();
					}
				}
		}
		return false;
	}
	
	/**
	 * 设定是否监控松开的地点
	 * @param limit 是否限制只有在View之内松开才监听
	 */
	public void limitInReligion(boolean limit)
	{
		this.limited = limit;
	}

	/**
	 * 设定View是否是可点击的
	 * @param a 是否可点击
	 */
	public void setclickable(boolean a)
	{
		this.clickable = a;
	}
	
	
	/** 按钮监听器 **/
	public interface ClickListener 
	{
		/**
		 * 当点下时
		 * 
		 * @return 是否需要更新界面
		 */
		public boolean down();

		/**
		 * 当松开时
		 * 
		 * @return 是否需要更新界面
		 */
		public boolean up();
	}
}
