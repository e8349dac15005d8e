/*
 * A single static toast label: settext lays it out above the top edge, show slides it down and
 * starts a countdown, and poi subtracts 20 per call before sliding it back up. The constructor
 * creates the shared label, so a ToastBar must be constructed before any static method runs, or
 * text is null.
 */
package com.velsaza.test;

import android.graphics.Canvas;

public class ToastBar extends View7e
{
	//显示文字
	public static Lable text;
	
	//延迟时间
	static int delay;
	
	//是否显示
	static boolean isshow;
	
	public ToastBar()
	{
		// Each new ToastBar replaces the shared label for every caller.
		text = new Lable();
	}
	
	@Override
	public void Draw(Canvas canvas)
	{
		text.Draw(canvas);
		super.Draw(canvas);
	}

	/**
	 * 文字显示位置为中上
	 * @param str 文字
	 */
	public static void settext(CharSequence str)
	{
		text.settext(str);
		text.SetwhSurround();
		text.setposition_center(Screen7e.fblx_raw / 2, -text.h / 2);
	}
	
	/**
	 * 显示文字
	 * @param del 显示时间
	 */
	public static void show(int del)
	{
		text.moveto((int)text.x, 0, 1000);
		delay = del + 1000;
		isshow = true;
	}
	
	public static void setbgcolor(int col)
	{
		text.setbgcolor(col);
	}
	
	public static void settextcolor(int col)
	{
		text.settextcolor(col);
	}
	
	@Override
	public void poi()
	{
		if(isshow)
		{
			if(delay <= 0)
			{
				text.moveto((int)text.x, (int)-text.h, 1000);
				isshow = false;
			}
			else
			{
				delay -= 20;
			}
		}
		super.poi();
	}
	
	//供调试类调用父类方法
	void super_Draw(Canvas canvas)
	{
		super.Draw(canvas);
	}
	
	void super_poi()
	{
		super.poi();
	}
}
