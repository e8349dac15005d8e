/*
 * Holds a rectangle (x, y, w, h) and animates it toward a target in steps of 20 time units. moveto
 * and its variants set per-step velocities and a remaining time, and Draw applies one step per
 * call, firing the MoveCompleteListener when time runs out. The geometry helpers read or rewrite
 * the same four fields, and View7eDebug does the same work on this object while reporting to ADRT.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.velsaza.test.tools.Vec2;

public class View7e {
	/**
	 * getrect shows x, y as the top-left corner and w, h as the size; vx, vy are the distance
	 * added per Draw call while an animation runs.
	 */
	public float x,y,w,h,vx,vy;
	/**
	 * Remaining animation time; Draw only moves the view while this is positive.
	 */
	public int time;
	/**
	 * Copied from Screen7e once in the constructor, so later changes to Screen7e do not reach
	 * them; getX and getY read Screen7e directly instead.
	 */
	public int fblx,fbly;
	/**
	 * Null means no callback when an animation finishes.
	 */
	MoveCompleteListener mcl;
	// When true, every call is routed to the instrumented copy in View7eDebug
	private static boolean adrtEnabled;
	static{
		// Uses the same id, 372, that every View7eDebug method passes to onMethodEnter.
		ADRT.onClassLoad(372L, "com.velsaza.test.View7e");
	}
	public interface MoveCompleteListener{
		public void complete();
	}
	/**
	 * Example: moveto(100, y, 100) from x = 0 gives vx = 20 and time = 100, so five calls bring x
	 * to 100 and time to 0, and the fifth call runs the listener. After that nothing moves until a
	 * new moveto sets time again.
	 */
	public void Draw(Canvas c){
		if(adrtEnabled){View7eDebug.Draw(this, c);return;}
		if(time>0){
			x+=vx;
			y+=vy;
			time-=20;
			// Checked right after the decrement, so the listener fires on the same call that takes
			// the last step; a listener may call moveto to chain another move.
			if(time<=0){
				if(mcl!=null){
					mcl.complete();
				}
			}
		}
	}
	public boolean touch(MotionEvent e){
		if(adrtEnabled){return View7eDebug.touch(this, e);}
		return false;
	}
	public void poi(){
		if(adrtEnabled){View7eDebug.poi(this);return;}
	}
	public float getX(MotionEvent e){
		if(adrtEnabled){return View7eDebug.getX(this, e);}
		// Scales the event coordinate by the ratio of Screen7e.fblx_raw to Screen7e.fblx.
		return e.getX()*(Screen7e.fblx_raw/Screen7e.fblx);
	}
	public float getY(MotionEvent e){
		if(adrtEnabled){return View7eDebug.getY(this, e);}
		return e.getY()*(Screen7e.fbly_raw/Screen7e.fbly);
	}
	public float getX(MotionEvent e,int which){
		if(adrtEnabled){return View7eDebug.getX(this, e, which);}
		return e.getX(which)*(Screen7e.fblx_raw/Screen7e.fblx);
	}
	public float getY(MotionEvent e,int which){
		if(adrtEnabled){return View7eDebug.getY(this, e, which);}
		return e.getY(which)*(Screen7e.fbly_raw/Screen7e.fbly);
	}
	public float getbottom(){
		if(adrtEnabled){return View7eDebug.getbottom(this);}
		return y+h;
	}
	public float getright(){
		if(adrtEnabled){return View7eDebug.getright(this);}
		return x+w;
	}
	/**
	 * Keeps the height; with h = 50, setbottom(300) puts y at 250.
	 */
	public void setbottom(float bottom){
		if(adrtEnabled){View7eDebug.setbottom(this, bottom);return;}
		y = bottom-h;
	}
	public void setright(float right){
		if(adrtEnabled){View7eDebug.setright(this, right);return;}
		x = right-w;
	}
	public void setposition(float dx,float dy){
		if(adrtEnabled){View7eDebug.setposition(this, dx, dy);return;}
		x=dx;
		y=dy;
	}
	public void setposition(Vec2 v){
		if(adrtEnabled){View7eDebug.setposition(this, v);return;}
		x=v.x;y=v.y;
	}
	/**
	 * Uses the current size, so call setsize first if the size is changing.
	 */
	public void setposition_center(float dx,float dy){
		if(adrtEnabled){View7eDebug.setposition_center(this, dx, dy);return;}
		x = (dx-w/2);
		y = (dy-h/2);
	}
	public void setposition_center(Vec2 v){
		if(adrtEnabled){View7eDebug.setposition_center(this, v);return;}
		x = (v.x-w/2);
		y = (v.y-h/2);
	}
	public Vec2 getposition(){
		if(adrtEnabled){return View7eDebug.getposition(this);}
		return new Vec2(x,y);
	}
	public Vec2 getposition_center(){
		if(adrtEnabled){return View7eDebug.getposition_center(this);}
		return new Vec2(x+w/2,y+h/2);
	}
	public RectF getrect(){
		if(adrtEnabled){return View7eDebug.getrect(this);}
		return new RectF(x,y,x+w,y+h);
	}
	public void setrect(RectF re){
		if(adrtEnabled){View7eDebug.setrect(this, re);return;}
		x=re.left;y=re.top;
		w=re.right-re.left;
		h=re.bottom-re.top;
	}
	public void setsize(float dw,float dh){
		if(adrtEnabled){View7eDebug.setsize(this, dw, dh);return;}
		w=dw;h=dh;
	}
	/**
	 * RectF.contains counts the left and top edges as inside but not the right and bottom, and a
	 * zero-width or zero-height view contains nothing.
	 */
	public boolean pz(float x,float y){
		if(adrtEnabled){return View7eDebug.pz(this, x, y);}
		RectF r = new RectF(this.x,this.y,this.w+this.x,this.y+this.h);
		return r.contains(x, y);
	}
	public boolean pz(Vec2 v){
		if(adrtEnabled){return View7eDebug.pz(this, v);}
		RectF r = new RectF(x, y,w+x,y+h);
		return r.contains(v.x, v.y);
	}
	public boolean pz(RectF re){
		if(adrtEnabled){return View7eDebug.pz(this, re);}
		RectF r = new RectF(x, y,w+x,y+h);
		return r.intersect(re);
	}
	/**
	 * A time of 0 makes vx and vy infinite or NaN, but Draw never applies them because it only
	 * moves while time is positive.
	 */
	public void moveto(float dx,float dy,int time){
		if(adrtEnabled){View7eDebug.moveto(this, dx, dy, time);return;}
		vx = (dx-x)/(time/20f);
		vy = (dy - y)/(time/20f);
		this.time = time;
	}
	public void moveto(Vec2 vec,int time){
		if(adrtEnabled){View7eDebug.moveto(this, vec, time);return;}
		moveto(vec.x, vec.y, time);
	}
	public void moveto_center(Vec2 vec,int time){
		if(adrtEnabled){View7eDebug.moveto_center(this, vec, time);return;}
		moveto(vec.x-w/2, vec.y-h/2, time);
	}
	public void moveto_x(float dx,int time){
		if(adrtEnabled){View7eDebug.moveto_x(this, dx, time);return;}
		moveto(dx, y, time);
	}
	public void moveto_y(float dy,int time){
		if(adrtEnabled){View7eDebug.moveto_y(this, dy, time);return;}
		moveto(x, dy, time);
	}
	public void bottom_moveto(float dx,float dy,int time){
		if(adrtEnabled){View7eDebug.bottom_moveto(this, dx, dy, time);return;}
		moveto(dx-w, dy-h, time);
	}
	public void setMoveCompleteListener(MoveCompleteListener listener){
		if(adrtEnabled){View7eDebug.setMoveCompleteListener(this, listener);return;}
		this.mcl = listener;
	}
	public boolean onKeyDown(int keyCode){
		if(adrtEnabled){return View7eDebug.onKeyDown(this, keyCode);}
		return false;
	}
	
	/**
	 * Both branches make the same assignments; the traced one calls onMethodExit on the throwing
	 * path too, so enter and exit stay paired.
	 */
	public View7e() {
		if(!adrtEnabled){
			fblx = Screen7e.fblx;
			fbly = Screen7e.fbly;
			mcl = null;
			return;
		}
		ADRTThread thread = ADRT.onMethodEnter(372L);
		try{
			thread.onStatementStart(124);
			thread.onThisAvailable(this);
			fblx = Screen7e.fblx;
			fbly = Screen7e.fbly;
			mcl = null;
			thread.onStatementStart(125);
			thread.onMethodExit();
			return;
		}catch(Throwable t){
			thread.onMethodExit();
			throw t;
		}
	}
}
