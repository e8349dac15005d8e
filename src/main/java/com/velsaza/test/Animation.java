/*
 * A frame animation drawn on a Canvas: intime advances toward the period ztime, and Draw maps that
 * elapsed time either to one bitmap of bmp or to a FrameDrawer callback. Each Draw advances the
 * clock by 20 through inct, so playback speed depends on how often Draw is called. flag controls
 * whether time advances, and show controls whether anything is drawn. When adrt$enabled is set,
 * every method hands the instance to AnimationDebug, which makes the same changes while reporting
 * them to ADRT.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Animation extends View7e{
	float intime,ztime;
	Paint paint;
	Bitmap[] bmp;
	boolean flag;
	boolean show;
	boolean isloop;
	CompleteListener cl;
	FrameDrawer fd;
	private static boolean adrt$enabled;
	static {
		ADRT.onClassLoad(379L, "com.velsaza.test.Animation");
	}
	/**
	 * x, y, w and h are fields inherited from View7e. The animation starts visible but not
	 * running, so time does not advance until start() is called.
	 */
	public Animation(float x,float y,float w,float h) {
		if (!adrt$enabled) {
			intime = ztime = 0;
			flag = false;
			show = true;
			cl=null;
			fd=null;
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
			paint = new Paint();
			return;
		}
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
			_aT.onFloatVariableDeclare("x", 1);
			_aT.onVariableWrite(1, x);
			_aT.onFloatVariableDeclare("y", 2);
			_aT.onVariableWrite(2, y);
			_aT.onFloatVariableDeclare("w", 3);
			_aT.onVariableWrite(3, w);
			_aT.onFloatVariableDeclare("h", 4);
			_aT.onVariableWrite(4, h);
			_aT.onStatementStart(14);
			_aT.onThisAvailable(this);
			intime = ztime = 0;
			flag = false;
			show = true;
			cl=null;
			fd=null;
			_aT.onStatementStart(15);
			this.x = x;
			_aT.onStatementStart(15);
			this.y = y;
			_aT.onStatementStart(15);
			this.w = w;
			_aT.onStatementStart(15);
			this.h = h;
			_aT.onStatementStart(16);
			paint = new Paint();
			_aT.onStatementStart(17);
			return;
		} finally {
			_aT.onMethodExit();
		}
	}
	
	public void inct(int t){
		if (adrt$enabled) {
			AnimationDebug.inct(this, t);
			return;
		}
		// Time advances only while running. At the end of the period a looping animation wraps:
		// with ztime 100, intime 90 and t 20, intime becomes 110 and then 10. A one-shot animation
		// instead hides itself and notifies cl, and flag stays set.
		if(flag){
			intime+=t;
			if(intime>=ztime){
				if(isloop){
					intime%=ztime;
				}
				else{
					show=false;
					if(cl!=null)cl.complete();
				}
			}
		}
	}
	public void setloop(boolean p){
		if (adrt$enabled) {
			AnimationDebug.setloop(this, p);
			return;
		}
		isloop=p;
	}
	public void setT(int t){
		if (adrt$enabled) {
			AnimationDebug.setT(this, t);
			return;
		}
		ztime=t;
	}
	public void setbitmaps(Bitmap[] bit){
		if (adrt$enabled) {
			AnimationDebug.setbitmaps(this, bit);
			return;
		}
		bmp=bit;
	}
	
	public void start(){
		if (adrt$enabled) {
			AnimationDebug.start(this);
			return;
		}
		// A hidden animation, whether stopped or finished, restarts from zero, while a paused one
		// resumes where it was.
		if(!show)intime=0;
		flag=true;
		show=true;
	}
	public void pause(){
		if (adrt$enabled) {
			AnimationDebug.pause(this);
			return;
		}
		flag=false;
	}
	public void stop(){
		if (adrt$enabled) {
			AnimationDebug.stop(this);
			return;
		}
		show=false;
	}
	public void reset(){
		if (adrt$enabled) {
			AnimationDebug.reset(this);
			return;
		}
		intime=0;
	}
	public void settime(int time){
		if (adrt$enabled) {
			AnimationDebug.settime(this, time);
			return;
		}
		intime=time%ztime;
	}
	public void setFrame(int index){
		if (adrt$enabled) {
			AnimationDebug.setFrame(this, index);
			return;
		}
		// Computes the start time of a frame: with ztime 100, 4 bitmaps and index 2, the result is
		// 50, which Draw maps back to (int)(4*0.5) = 2.
		intime=ztime/bmp.length*index;
	}
	public void setCompleteListener(CompleteListener cl){
		if (adrt$enabled) {
			AnimationDebug.setCompleteListener(this, cl);
			return;
		}
		this.cl=cl;
	}
	public void setFrameDrawer(FrameDrawer fd){
		if (adrt$enabled) {
			AnimationDebug.setFrameDrawer(this, fd);
			return;
		}
		this.fd=fd;
	}
	
	@Override
	public    void Draw(Canvas canvas) {
		if (adrt$enabled) {
			AnimationDebug.Draw(this, canvas);
			return;
		}
		if(show){
			if(fd==null)
				canvas.drawBitmap(bmp[(int) (bmp.length*(intime/ztime))], x, y, paint);
			else
				fd.drawFrame(canvas, intime, ztime);
			inct(20);
			super.Draw(canvas);
		}
	}
	// Lets the debug path run View7e's Draw without re-entering this override.
	void superDraw(Canvas canvas) {
		super.Draw(canvas);
	}
	public interface CompleteListener{
		public void complete();
	}
	public interface FrameDrawer{
		public void drawFrame(Canvas canvas,float time,float max);
	}
}
