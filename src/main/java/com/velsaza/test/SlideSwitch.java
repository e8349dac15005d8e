/*
 * A two-state slide switch drawn on a Canvas from a background image, an on bitmap and a sliding
 * knob image, and toggled when a touch is released. setbitmap_bg sizes the whole switch to the on
 * bitmap. setstate moves the knob to the left or right end and notifies the listener. Draw splits
 * the track at the knob's current x. While adrt$enabled is set, every public method except the
 * constructors hands off to its SlideSwitchDebug counterpart and returns its result instead.
 */
package com.velsaza.test;

import adrt.ADRT;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.velsaza.test.tools.Vec2;

public class SlideSwitch extends View7e{

	/**
	 * Draw paints bmp_on directly, while setbitmap_bg gives bmp_off to im_bg.
	 */
	Bitmap bmp_on,bmp_off;
	Image im_bg,im_slide;
	Paint pai=new Paint();
	float slw,slh;
	boolean ison;
	
	/**
	 * While this is null, setstate changes the state without notifying anyone.
	 */
	SlideChangeListener scl=null;
	
	/**
	 * Passed to every im_slide.moveto call in setstate; it stays 200 until setslidetime changes
	 * it.
	 */
	int slidetime=200;
	
	private static boolean adrt$enabled;
	
	static{
		// Reports the loading of this class to ADRT when the class is initialised.
		ADRT.onClassLoad(390L, "com.velsaza.test.SlideSwitch");
	}
	
	public void setbitmap_bg(Bitmap on,Bitmap off){
		if(adrt$enabled){
			SlideSwitchDebug.setbitmap_bg(this, on, off);
			return;
		}
		// The on bitmap fixes the switch size, and im_bg is then sized from the w and h just set,
		// so this order matters.
		setsize(on.getWidth(), on.getHeight());
		im_bg.setsize(w, h);
		bmp_on=on;
		bmp_off=off;
		im_bg.setbitmap(off);
	}
	
	public void setbitmap_slide(Bitmap bmp){
		if(adrt$enabled){
			SlideSwitchDebug.setbitmap_slide(this, bmp);
			return;
		}
		// Sizes the knob to its bitmap, which undoes any earlier setslidesize; to override the
		// size, call setslidesize after this.
		im_slide.setsize(bmp.getWidth(),bmp.getHeight());
		im_slide.setbitmap(bmp);
	}
	
	public void setslidesize(float w,float h){
		if(adrt$enabled){
			SlideSwitchDebug.setslidesize(this, w, h);
			return;
		}
		im_slide.setsize(w, h);
	}
	
	public void setstate(boolean state){
		if(adrt$enabled){
			SlideSwitchDebug.setstate(this, state);
			return;
		}
		// ison is set before the move so that later setposition calls keep the knob on the new
		// side.
		ison=state;
		if(state==false){
			im_slide.moveto(x, y,slidetime);
		}else{
			// The knob goes to the right end: with x=10, w=100 and a knob 40 wide, it heads to
			// x=70.
			im_slide.moveto(x+w-im_slide.w, y,slidetime);
		}
		// Fires on every call, even when the state has not changed.
		if(scl!=null)scl.change(ison);
	}
	
	public void setslidetime(int time){
		if(adrt$enabled){
			SlideSwitchDebug.setslidetime(this, time);
			return;
		}
		this.slidetime=time;
	}
	
	public boolean getstate(){
		if(adrt$enabled){
			return SlideSwitchDebug.getstate(this);
		}
		return ison;
	}
	
	public void setSlideChangeListener(SlideChangeListener scl){
		if(adrt$enabled){
			SlideSwitchDebug.setSlideChangeListener(this, scl);
			return;
		}
		this.scl=scl;
	}
	
	public SlideSwitch(float x,float y,float w,float h){
		// Both images must exist before setposition runs, because this class overrides setposition
		// to place them.
		im_bg=new Image();
		im_slide=new Image();
		// ison is still false here, so the knob goes to x and the unset w is not read.
		setposition(x,y);
		setsize(w, h);
	}
	
	public SlideSwitch(){
		this(0,0,0,0);
	}
	
	@Override
	public void setposition(float x,float y){
		if(adrt$enabled){
			SlideSwitchDebug.setposition(this, x, y);
			return;
		}
		// The children are placed before super, using the current w and knob width, and the knob
		// jumps into place without moveto.
		im_bg.setposition(x, y);
		// The slide keeps its side: left when off, right when on.
		im_slide.setposition(ison ? x+w-im_slide.w : x, y);
		super.setposition(x, y);
	}
	
	@Override
	public void setposition(Vec2 p){
		if(adrt$enabled){
			SlideSwitchDebug.setposition(this, p);
			return;
		}
		im_bg.setposition(p);
		im_slide.setposition(ison ? p.x+w-im_slide.w : p.x, p.y);
		super.setposition(p);
	}
	
	@Override
	public void Draw(Canvas c){
		if(adrt$enabled){
			SlideSwitchDebug.Draw(this, c);
			return;
		}
		c.save();
		// Shows the background only to the right of the knob: with x=10, w=100 and the knob at 50,
		// the clip spans 50 to 110.
		c.clipRect(im_slide.x,y,x+w, y+h);
		im_bg.Draw(c);
		c.restore();
		c.save();
		// The on bitmap fills the rest, 10 to 50 in that example, so the track left of the knob
		// shows the on image.
		c.clipRect(x,y,im_slide.x, y+h);
		c.drawBitmap(bmp_on, x, y, pai);
		c.restore();
		// The knob is drawn last, over both halves.
		im_slide.Draw(c);
		super.Draw(c);
	}
	
	@Override
	public boolean touch(MotionEvent ev) {
		if(adrt$enabled){
			return SlideSwitchDebug.touch(this, ev);
		}
		if(ev.getAction()==MotionEvent.ACTION_UP){
			// The state toggles only when pz(getX(ev), getY(ev)) is true; either way the event
			// goes on to super.touch.
			if(pz(getX(ev), getY(ev))){
				setstate(!ison);
			}
			
		}
		return super.touch(ev);//最底部调用
	}
	
	// Let the debug tracer reach View7e's implementations
	static void callSuperSetposition(SlideSwitch self,float x,float y){
		self.superSetposition(x, y);
	}
	
	static void callSuperSetposition(SlideSwitch self,Vec2 p){
		self.superSetposition(p);
	}
	
	static void callSuperDraw(SlideSwitch self,Canvas c){
		self.superDraw(c);
	}
	
	static boolean callSuperTouch(SlideSwitch self,MotionEvent ev){
		return self.superTouch(ev);
	}
	
	/**
	 * super can only be named inside this class, so these private methods wrap it for the static
	 * helpers above.
	 */
	private void superSetposition(float x,float y){
		super.setposition(x, y);
	}
	
	private void superSetposition(Vec2 p){
		super.setposition(p);
	}
	
	private void superDraw(Canvas c){
		super.Draw(c);
	}
	
	private boolean superTouch(MotionEvent ev){
		return super.touch(ev);
	}
}
