/*
 * Builds a 960 by 500 dialog centred on the screen, holding a title label, one content view, and
 * left and right buttons, added as children in that order. Setters swap the content, texts,
 * bitmaps and buttons. Draw redoes the vertical layout and height each frame, paints the optional
 * background, then hands off to GameView's Draw.
 */
package com.velsaza.test;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 对话框控件
 * 大体分为四块，一块为标题 一块为视图 两块为底部按钮
 */
public class Dialog extends GameView{			
	/**
	 * Fills child slot 1, which setView and setMassage replace.
	 */
	View7e view;
	public Lable mess,title;
	public Button left,right;
	Bitmap background;
	Rect bmprect = new Rect();
	Paint pai = new Paint();
	public Dialog(){
		// The 500 height is only a start; each Draw recomputes it from the children.
		setsize(960,500);
		setposition_center(Screen7e.fblx_raw/2, Screen7e.fbly_raw/2);
		title = new Lable();
		title.setsize(960,100); 
		
		title.settextsize(80);
		view=new View7e();
		mess = new Lable();
		mess.settextsize(50);
		left = new Button();
		left.settextsize(70);
		right = new Button();
		right.settextsize(70);
		addview(title);addview(view);addview(left);addview(right);
	}
	public void Draw(Canvas ca){//布局各子控件并绘制背景
		view.setposition_center(w/2 , 0);
		view.y=title.getbottom()+50;
		left.y=right.y=view.getbottom()+50;		
		h=right.getbottom()-title.y;
		setposition_center(Screen7e.fblx_raw/2, Screen7e.fbly_raw/2);
			if(background!=null)
				ca.drawBitmap(background,bmprect,new RectF(x,y-30,x+w,y+h+30),pai);
		super.Draw(ca);
	}
	public void setTitle(String s)
	{
		title.settext(s);
	}
	public void setMassage(String s)
	{
		mess.settext(s);
		mess.SetwhSurround();
		setView(mess);
	}
	public void setView(View7e v)
	{
		view=v;
		// Slot 1 is where the constructor's addview order put the view, after the title.
		viewset.setElementAt(v, 1);
	}
	public void setbg(Bitmap bit)
	{
		background=bit;
		bmprect = new Rect(0,0,bit.getWidth(),bit.getHeight());
	}
	public void setleftbutton(Button lb)
	{
		left=lb;
		// Slot 2 holds the left button and slot 3 the right one, as added in the constructor.
		viewset.setElementAt(lb, 2);
		left.setposition_center(240,0);
	}
	public void setrightbutton(Button rb)
	{
		right=rb;
		viewset.setElementAt(rb, 3);
		right.setposition_center(720, 0);
	}
	public void setRbitmap(Bitmap bit)
	{
		right.setbitmap(bit);
	}
	public void setLbitmap(Bitmap bit)
	{
		left.setbitmap(bit);
	}
	public void setRtext(String text)
	{
		right.settext(text);
		right.SetwhSurround(80,60);
		right.setposition_center(720, 400);
	}
	public void setLtext(String text)
	{
		left.settext(text);
		left.SetwhSurround(80,60);
		left.setposition_center(240, 400);
	}
	//供调试类调用父类的绘制
	static void callSuperDraw(Dialog dialog, Canvas canvas)
	{
		// superDraw exists because super.Draw is only legal inside an instance method of Dialog.
		dialog.superDraw(canvas);
	}
	private void superDraw(Canvas canvas)
	{
		super.Draw(canvas);
	}
	
}
