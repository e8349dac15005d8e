/*
 * Hosts a game on a SurfaceView. A background thread started by the constructor repeatedly draws a
 * frame with update() and then calls poi(), sleeping so that each cycle lasts at least delay
 * milliseconds. Drawing is scaled from a fixed design space (1080 by 1920 in portrait, 1920 by
 * 1080 in landscape) to the real screen and handed to the attached GameView, with the ToastBar
 * drawn on top. The loop runs only while rander is set, which surfaceCreated and surfaceDestroyed
 * toggle, and it ends once destoryScreen is called. Touches and keys go to the GameView, and
 * soft-keyboard text goes to the TextField in tf_now.
 */
package com.velsaza.test;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

@SuppressWarnings("unused")
public class Screen7e extends SurfaceView implements SurfaceHolder.Callback{
	/**
	 * Real screen size in pixels, shared statically; setOrientation may swap the two values so
	 * they match the orientation.
	 */
	public static int fblx, fbly;
	public static AssetManager am;
	public static final int landscape=2;
	public static final int portrait=1;
	public static int delay=20;
	public static int randertime=0;
	// volatile, so the render thread sees the changes made from the UI thread
	public volatile boolean rander=false,destory=false;
	/**
	 * Design resolution that all drawing coordinates assume; update() scales by the real size
	 * divided by these values.
	 */
	public static float fblx_raw=1080,fbly_raw=1920;
	public GameView gv;
	public static final String FILE_SD=Environment.
			getExternalStorageDirectory().getPath();
	TextField tf_now=null;//当前编辑中文本框
	InputMethodManager input;
	public Canvas canvas;
	SurfaceHolder surfaceHolder;
    int bgcolor=Color.WHITE;
    
    class RenderLoop implements Runnable{
		
		@Override
		public void run() {
			while(true)
			{
				// leave also when destroyed while rendering is stopped
				if(destory)return;
				while (rander) {
					if(destory)return;
					long ks = System.currentTimeMillis();
					update();
					poi();
					try {
						long js=System.currentTimeMillis();
						// Example: with delay 20, a frame taking 8 ms sleeps 12 ms, about 50
						// cycles per second; a frame over 20 ms does not sleep.
						randertime = (int) (js - ks);
						if (randertime < delay) {
							Thread.sleep(delay - randertime);
						}
					} catch (InterruptedException e) {}
				}
			}
		}
    }
    
    public Screen7e(Context context, AttributeSet attrs){
    	super(context, attrs);
    	surfaceHolder=getHolder();
    	surfaceHolder.addCallback(this);
    	input=(InputMethodManager)this.getContext()
    			.getSystemService(Context.INPUT_METHOD_SERVICE);
    	setFocusableInTouchMode(true);
    	setFocusable(true);
    	DisplayMetrics dm=context.getResources().getDisplayMetrics();
		fblx=dm.widthPixels;
		fbly=dm.heightPixels;
		am=context.getAssets();
		toastBar=new ToastBar();
		// Must run after fblx and fbly are read, because it may swap them.
		setOrientation(context.getResources().getConfiguration().orientation);
		// The thread starts here but draws nothing until surfaceCreated sets rander.
		renderThread=new Thread(renderLoop);
    	renderThread.start();
    }
    public Screen7e(Context context)
    {
    	super(context);
    	surfaceHolder=getHolder();
    	surfaceHolder.addCallback(this);
    	input=(InputMethodManager)this.getContext()
    			.getSystemService(Context.INPUT_METHOD_SERVICE);
    	setFocusableInTouchMode(true);
    	setFocusable(true);
    	DisplayMetrics dm=context.getResources().getDisplayMetrics();
    	fblx=dm.widthPixels;
		fbly=dm.heightPixels;
		am=context.getAssets();
		toastBar=new ToastBar();
		setOrientation(context.getResources().getConfiguration().orientation);
		renderThread=new Thread(renderLoop);
    	renderThread.start();
    }

    Runnable renderLoop=new RenderLoop();
    Thread renderThread;
	@Override
	public void surfaceCreated(SurfaceHolder p1)
	{
		startrander();
		update();
	}
	public void update()
	{
		try
		{
			// lockCanvas can return null while the surface is unavailable; the frame is then
			// skipped and nothing is posted.
			canvas = surfaceHolder.lockCanvas();
			if (canvas != null)
			{
				canvas.drawColor(bgcolor);
				canvas.save();
				// Example: on a 720 by 1280 portrait screen both factors are 720/1080 = 1280/1920,
				// about 0.667.
				canvas.scale(fblx/fblx_raw,fbly/fbly_raw);
				Draw(canvas);
				toastBar.Draw(canvas);
				canvas.restore();
			}
		} 
		catch (Exception e)
		{
			Log.e("绘制错误",e.toString());
			e.printStackTrace();
		} 
		finally
		{
			if (canvas != null)
				surfaceHolder.unlockCanvasAndPost(canvas);
		}
	}
	public void Draw(Canvas canvas)
	{
		if(gv!=null)gv.Draw(canvas);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(gv!=null)gv.touch(event);
		// Returning true consumes every touch, so later move and up events of the gesture keep
		// arriving.
		return true;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The game view gets the key first, so the edited TextField handles DEL and ENTER.
		if(gv!=null&&gv.onKeyDown(keyCode))return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void surfaceChanged(SurfaceHolder p1, int p2, int p3, int p4){
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder p1) {
		stoprander();
	}
	/**
	 * Text committed through InputText goes to the active TextField; it is dropped when none is
	 * being edited.
	 */
	class TextInputListener implements InputText.InputReciver{
		@Override
		public void inputtext(CharSequence text)
		{
			if(tf_now!=null){
				tf_now.insert(text);
			}
		}
	}
	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs)
	{
		// A fresh InputText is made each time the system asks for a connection.
		InputText it=new InputText(this,false);
		it.setInputReciver(new TextInputListener());
		return it;
	}
	public void showSoftInput(){
		setFocusableInTouchMode(true);
		requestFocus();
		input.showSoftInput(this, 0);
	}
	public void setdelay(int d)
	{
		delay=d;
	}
	public void startrander()
	{
		rander=true;
	}
	public void stoprander()
	{
		rander=false;
	}
	public void destoryScreen()
	{
		destory=true;
	}
	public void setOrientation(int type)
	{
		if (type == Configuration.ORIENTATION_PORTRAIT)
		{
			fblx_raw=1080;
			fbly_raw=1920;
			if (fblx>fbly){
				// The three XORs swap fblx and fbly without a temporary, e.g. 1920,1080 becomes
				// 1080,1920.
				fblx^=fbly;
				fbly^=fblx;
				fblx^=fbly;
			}
		}
		else{
			fbly_raw=1080;
			fblx_raw=1920;
			if (fblx<fbly)
			{
				fblx^=fbly;
				fbly^=fblx;
				fblx^=fbly;
			}
		}
	}
	public void setGameView(GameView gv)
	{
		this.gv=gv;
	}
	public GameView getGameView(){
		return gv;
	}
	public void setbgColor(int col)
	{
		bgcolor=col;
	}
	public int getbgColor()
	{
		return bgcolor;
	}
	/**
	 * Called once per cycle after drawing, for the game view when one is set and always for the
	 * toast bar.
	 */
	public void poi()
	{
		if(gv!=null)gv.poi();
		toastBar.poi();
	}
	ToastBar toastBar;
	
}
