/*
 * Makes a Lable editable. A caret is tracked as an offset into text (index), a layout line
 * (index_line) and a pixel position (index_x), and a border and caret line are drawn while the
 * owning Screen7e's tf_now is this field. Touch places the caret from the StaticLayout, and
 * delete, enter and insert edit the text; after each edit the layout is rebuilt before
 * resetindex_del or resetindex_inser re-derive the caret's line and position. With adrt$enabled
 * set, Draw, touch, onKeyDown and the caret, delete and insert helpers hand their work to
 * TextFieldDebug, and the constructor reports its steps inline.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class TextField extends Lable{
	/**
	 * Must be set before Draw, touch or onKeyDown run, because each of them reads its tf_now.
	 */
	Screen7e screen=null;
	Paint borderPaint=new Paint(); 
	Paint guidePaint=new Paint();
	float index_x;
	int index_line;
	int index;
	// switched on by the ADRT debugger runtime
	private static boolean adrt$enabled;

	static{
		ADRT.onClassLoad(378L, "com.velsaza.test.TextField");
	}

	@Override
	public void Draw(Canvas cas){
		if(adrt$enabled){
			TextFieldDebug.Draw(this, cas);
			return;
		}
		super.Draw(cas);
		if(screen.tf_now==this){
		cas.drawRect(x, y, x+w, y+h, borderPaint);
		cas.drawLine(index_x+5, y+layout.getLineTop(index_line), index_x+5, y+layout.getLineBottom(index_line), borderPaint);
		}
	}
	@Override
	public boolean touch(MotionEvent event){
		if(adrt$enabled){
			return TextFieldDebug.touch(this, event);
		}
		  if(event.getAction()==MotionEvent.ACTION_DOWN)
     	    {
		     // Focus moves only when pz returns true for the touch point; misses go straight to
		     // the superclass.
		     if(pz(getX(event),getY(event))==true)
		     {	
		     screen.tf_now=this;
		     this.screen.showSoftInput();
		     float X=getX(event);
	    	 float Y=getY(event);
	    	 try{
	    	 index_line=layout.getLineForVertical((int)(Y-y));
	    	 int char_end=layout.getOffsetForHorizontal(index_line, X-x);//返回距离X轴最近的offset
		      int char_st=layout.getLineStart(index_line);
		      // len_front and len_last measure from the line start to before and after the
		      // character at char_end; the whole line width is used instead when char_end is the
		      // line's end.
		      float len_front=textPaint.measureText(text, char_st, char_end);
		      float len_last=0;
		      if(char_end != layout.getLineEnd(index_line))
		      {
		    	  len_last=textPaint.measureText(text, char_st, char_end+1);
		      }else
		      {
		    	  len_last=layout.getLineWidth(index_line);
		      }
		    	 
		      // With X-x 32, len_front 25 and len_last 35, the gaps are 7 and 3, so index becomes
		      // char_end+1; a tie keeps char_end.
		      index=X-x-len_front<=len_last-(X-x)?char_end:(char_end+1);
		      // An offset equal to a non-last line's end belongs to the next line, so it is
		      // stepped back to keep the caret on the touched line.
		      if(index_line!=layout.getLineCount()-1){
		      if(index==layout.getLineEnd(index_line))index=index-1;
		      }else{
		    	  if(index>layout.getLineEnd(index_line))index=index-1;
		      }
		      index_x=x+layout.getLineLeft(index_line)+textPaint.measureText(text, char_st, index);
	    	 }catch(Exception e){
	    		 e.printStackTrace();
	    	 }
	    	 if(text.length()==0)index=0;
		     }
     	    }
		return super.touch(event);
		
	}
	@Override
	 public boolean onKeyDown(int keyCode){
		 if(adrt$enabled){
			 return TextFieldDebug.onKeyDown(this, keyCode);
		 }
		 if(screen.tf_now==this){
		 if(keyCode==KeyEvent.KEYCODE_DEL){
			 // With "abc" and index 2 this removes 'b' and leaves index 1; at index 0 only the
			 // layout and caret are refreshed.
			 if(index>0)deletechar(text,index--);
			 // The caret is placed on the lines of the text as it is now.
			 layout=new StaticLayout(text, textPaint, w < 10 ? 10 : (int) (w - 10), gravity_horizon, 1, 0, true);
			 resetindex_del();
			 return true;
		 }else if(keyCode==KeyEvent.KEYCODE_ENTER){
			 
			 SpannableStringBuilder ssb=new SpannableStringBuilder(text);
			 // The caret steps past the line break, as insert moves it past inserted text.
			 text=ssb.insert(index++, "\n");
			 layout=new StaticLayout(text, textPaint, w < 10 ? 10 : (int) (w - 10), gravity_horizon, 1, 0, true);
			 resetindex_inser();
			 return true;
		 }
		 }
		 return super.onKeyDown(keyCode);
	 }
     public void resetindex_del(){
     	if(adrt$enabled){
     		TextFieldDebug.resetindex_del(this);
     		return;
     	}
     	int linecount=layout.getLineCount();
 		for(int i=0;i<linecount;i++){
			if(index<=layout.getLineEnd(i)){
				index_line=i;
				// An index at a non-last line's end is the next line's start, so the caret goes to
				// x on index_line+1; if no line qualifies, nothing changes.
				if(index_line==linecount-1||index!=layout.getLineEnd(i)) index_x=x+textPaint.measureText(text,layout.getLineStart(i) , index);
				else {index_x=x;index_line++;}
				break;
			}
		}
     }
     public void resetindex_inser(){
     	if(adrt$enabled){
     		TextFieldDebug.resetindex_inser(this);
     		return;
     	}
     	int linecount=layout.getLineCount();
 		for(int i=0;i<linecount;i++){
			// The last line also accepts an index one past its end.
			if(index<=layout.getLineEnd(i) || ( i==linecount-1 && index==layout.getLineEnd(i)+1 ) ){
				index_line=i;
				if(index_line==linecount-1||index!=layout.getLineEnd(i)) index_x=x+textPaint.measureText(text,layout.getLineStart(i) , index);
				else {index_x=x;index_line++;}
				break;
			}
		}
     }
     public CharSequence deletechar(CharSequence str,int ind){
     if(adrt$enabled){
     	return TextFieldDebug.deletechar(this, str, ind);
     }
     if(ind<=0)return str;
     SpannableStringBuilder ssb=new SpannableStringBuilder(text);
     text=ssb.delete(ind-1, ind);
     return str;
     }
     public void insert(CharSequence text){
     	if(adrt$enabled){
     		TextFieldDebug.insert(this, text);
     		return;
     	}
     	// The parameter hides the field, so the layout is built from this.text.
     	insertText(index, text);
     	index+=text.length();
     	layout=new StaticLayout(this.text, textPaint, w < 10 ? 10 : (int) (w - 10), gravity_horizon, 1, 0, true);
    	resetindex_inser();
     }
     public TextField(Screen7e scr){
     	super();
     	// The branch below does the same setup while reporting each step and the argument to ADRT.
     	if(!adrt$enabled){
     		screen=scr;
     		borderPaint.setStyle(Paint.Style.STROKE);
     		borderPaint.setStrokeWidth(4);
     		borderPaint.setColor(Color.BLACK);
     		guidePaint.setStrokeWidth(3);
     		setgravity(LEFT | TOP);
     		return;
     	}
     	ADRTThread thread=ADRT.onMethodEnter(378L);
     	try{
     		thread.onObjectVariableDeclare("scr", 1);
     		thread.onVariableWrite(1, scr);
     		thread.onStatementStart(13);
     		thread.onThisAvailable(this);
     		thread.onStatementStart(14);
     		screen=scr;
     		thread.onStatementStart(15);
     		borderPaint.setStyle(Paint.Style.STROKE);
     		thread.onStatementStart(16);
     		borderPaint.setStrokeWidth(4);
     		thread.onStatementStart(17);
     		borderPaint.setColor(Color.BLACK);
     		thread.onStatementStart(18);
     		guidePaint.setStrokeWidth(3);
     		thread.onStatementStart(19);
     		setgravity(LEFT | TOP);
     		thread.onStatementStart(20);
     		thread.onMethodExit();
     	}catch(Throwable e){
     		thread.onMethodExit();
     		throw e;
     	}
     }

     // let TextFieldDebug reach the superclass implementations
     static void accessSuperDraw(TextField field, Canvas cas){
     	field.superDraw(cas);
     }
     static boolean accessSuperTouch(TextField field, MotionEvent event){
     	return field.superTouch(event);
     }
     static boolean accessSuperOnKeyDown(TextField field, int keyCode){
     	return field.superOnKeyDown(keyCode);
     }
     /**
      * These reach Lable directly; calling the overrides instead would, with adrt$enabled set,
      * send TextFieldDebug back into itself without end.
      */
     private void superDraw(Canvas cas){
     	super.Draw(cas);
     }
     private boolean superTouch(MotionEvent event){
     	return super.touch(event);
     }
     private boolean superOnKeyDown(int keyCode){
     	return super.onKeyDown(keyCode);
     }
}
