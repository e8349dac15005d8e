/*
 * Draws a horizontal progress bar on a Canvas from a background bitmap and a foreground bitmap,
 * either revealing the foreground up to index/max (COVER) or sliding it along the bar (MOVE).
 * Setters store state that Draw reads on each frame, and every public method first hands off to
 * ProgressDebug when adrt$enabled is set.
 */
package com.velsaza.test;

import adrt.ADRT;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.velsaza.test.tools.tool;

public class Progress extends View7e{
	public static final int COVER=0;//覆盖
	public static final int MOVE=1;//移动
	int type;
	float max,index;
	Bitmap bit,bit_bg;
	Paint paint,pa_bg;
	float mw,mh;
	float rx,ry;//圆角弧度
	float scale;
	boolean showtext;
	//when set, calls are traced through ProgressDebug
	private static boolean adrt$enabled;
	static{
		ADRT.onClassLoad(374L, "com.velsaza.test.Progress");
	}
	public Progress(float x,float y,float w,float h){
		// The value -1 keeps the background rectangle off until setBackgroundColor supplies
		// nonnegative margins.
		mw=mh=-1;
		paint=new Paint();
		pa_bg=new Paint();
		scale=1;
		this.x=x;
		this.y=y;
		this.w=w;
		this.h=h;
		paint.setTextSize(50);
	}
	public void setmax(int m){
		if(adrt$enabled){
			ProgressDebug.setmax(this,m);
			return;
		}
		max=m;
	}
	public void setindex(int i){
		if(adrt$enabled){
			ProgressDebug.setindex(this,i);
			return;
		}
		index=i;
	}
	public int getindex(){
		if(adrt$enabled)
			return ProgressDebug.getindex(this);
		return (int) index;
	}
	@Override
	public void Draw(Canvas canvas){
		if(adrt$enabled){
			ProgressDebug.Draw(this,canvas);
			return;
		}
		canvas.save();
		canvas.scale(scale, 1, x+w/2, y+h/2);
		
		// Both radii must be positive for the rounded clip, and that clip also cuts the background
		// rectangle drawn next.
		if(rx>0&&ry>0){
			Path path=new Path();
			path.addRoundRect(getrect(), rx, ry, Path.Direction.CCW);	
			canvas.clipPath(path);
		}
		if(mh>=0&&mw>=0)
			canvas.drawRect(x-mw/2, y-mh/2, x+w+mw/2, y+h+mh/2, pa_bg);
		canvas.drawBitmap(bit_bg, x, y, paint);
		// The fill is the fraction index/max, so max must be nonzero; e.g. w=200, index=30,
		// max=120 clips COVER to 50 px, while MOVE shifts a 40 px bitmap at index=50, max=100 by
		// 200*0.5*(1-0.2)=80 px.
		if(type==COVER){
			canvas.save();
			canvas.clipRect(x, y, x+w*(index/max), y+h);
			canvas.drawBitmap(bit, x, y, paint);
			canvas.restore();
		}
		else
			canvas.drawBitmap(bit, x+w*(index/max)*(1-bit.getWidth()/w), y+h/2-bit.getHeight()/2, paint);
		// Restoring before the text keeps the label unmirrored when reversal is on; the float
		// fields print as e.g. "3.0/10.0".
		canvas.restore();
		if(showtext){
			canvas.drawText(index+"/"+max, x+w+10,y+h/2, paint);
		}
		super.Draw(canvas);
	}
	//lets ProgressDebug reach View7e.Draw
	void superDraw(Canvas canvas){
		super.Draw(canvas);
	}
	public void setbitmap(Bitmap b){
		if(adrt$enabled){
			ProgressDebug.setbitmap(this,b);
			return;
		}
		// type is read at this point, so setProgressType must be called before setbitmap.
		bit=type==MOVE?b:tool.ScaleTo(b,w,h);
	}
	public void setbgbitmap(Bitmap b){
		if(adrt$enabled){
			ProgressDebug.setbgbitmap(this,b);
			return;
		}
		bit_bg=tool.ScaleTo(b,w,h);
	}
	public void setBackgroundColor(int col,float mw,float mh){
		if(adrt$enabled){
			ProgressDebug.setBackgroundColor(this,col,mw,mh);
			return;
		}
		pa_bg.setColor(col);
		this.mw=mw;this.mh=mh;
	}
	public void setRoundness(float rx,float ry){//设置圆角
		if(adrt$enabled){
			ProgressDebug.setRoundness(this,rx,ry);
			return;
		}
		this.rx=rx;
		this.ry=ry;
	}
	public void setshowstext(boolean a){
		if(adrt$enabled){
			ProgressDebug.setshowstext(this,a);
			return;
		}
		showtext=a;
	}
	/**
	 * A scale of -1 mirrors the bar about its horizontal centre in Draw.
	 */
	public void reversal(boolean a){
		if(adrt$enabled){
			ProgressDebug.reversal(this,a);
			return;
		}
		if(a)
			scale=-1;
		else
			scale=1;
	}
	public void setProgressType(int Type){
		if(adrt$enabled){
			ProgressDebug.setProgressType(this,Type);
			return;
		}
		type=Type;
	}
}
