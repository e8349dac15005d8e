/*
 * Holds instrumented twins of TextField's drawing, touch, key, caret-reset, delete and insert
 * methods, which run in their place while the ADRT runtime has adrt$enabled switched on. Each twin
 * opens an ADRTThread with onMethodEnter and reports this, its arguments, its local declarations
 * and writes, and a statement marker before each step. It then applies the same caret or edit
 * logic to the instance, and calls onMethodExit on every return and on any Throwable before
 * rethrowing it. Superclass behaviour is reached through TextField's static access bridges. Calls
 * to resetindex_del, resetindex_inser and deletechar go through TextField, which routes them back
 * here while the flag stays on.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.view.MotionEvent;

public class TextFieldDebug { 
    public static final void Draw(TextField instance, Canvas cas) {
        // Every method here enters under the class id used in TextField's static block, and the
        // try/catch pairs onMethodExit with that entry even when drawing throws.
        ADRTThread thread = ADRT.onMethodEnter(378L);
        try {
            thread.onThisAvailable(instance);
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, cas);
            thread.onStatementStart(25);
            // The bridge draws via Lable; calling instance.Draw would come back here while
            // adrt$enabled is set.
            TextField.accessSuperDraw(instance, cas);
            thread.onStatementStart(26);
    	    // Border and caret appear only on the screen's focused field; the caret line sits 5
    	    // pixels right of index_x and spans index_line's top to bottom, offset by y.
    	    if(instance.screen.tf_now==instance){
                thread.onStatementStart(27);
    		    cas.drawRect(instance.x, instance.y, instance.x+instance.w, instance.y+instance.h, instance.borderPaint);
                thread.onStatementStart(28);
    		    cas.drawLine(instance.index_x+5, instance.y+instance.layout.getLineTop(instance.index_line), instance.index_x+5, instance.y+instance.layout.getLineBottom(instance.index_line), instance.borderPaint);
    		}
            thread.onStatementStart(30);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
    public static final boolean touch(TextField instance, MotionEvent event) {
        ADRTThread thread = ADRT.onMethodEnter(378L);
        try {
            thread.onThisAvailable(instance);
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, event);
            thread.onStatementStart(35);
    	    // Both tests sit in one condition, so an event that is not ACTION_DOWN, or one that pz
    	    // rejects, skips straight to the superclass call.
    	    if(event.getAction()==MotionEvent.ACTION_DOWN && instance.pz(instance.getX(event),instance.getY(event)))
    		{	
                thread.onStatementStart(36);
    		    // Focus is taken first, so the next onKeyDown and Draw treat this field as active
    		    // even if the caret lookup below fails.
    		    instance.screen.tf_now=instance;
                thread.onStatementStart(37);
    		    instance.screen.showSoftInput();
                thread.onStatementStart(38);
                thread.onFloatVariableDeclare("X", 3);
                thread.onFloatVariableDeclare("Y", 4);
    		    float X=instance.getX(event);
                thread.onVariableWrite(3, X);
    	    	float Y=instance.getY(event);
                thread.onVariableWrite(4, Y);
                thread.onStatementStart(39);
    	    	try{
                    thread.onStatementStart(41);
    	    	    // Touch coordinates are shifted by x and y into layout space before asking
    	    	    // which line and which nearest offset they hit.
    	    	    instance.index_line=instance.layout.getLineForVertical((int)(Y-instance.y));
                    thread.onStatementStart(42);
                    thread.onIntVariableDeclare("char_end", 5);
    	    	    int char_end=instance.layout.getOffsetForHorizontal(instance.index_line, X-instance.x);
                    thread.onVariableWrite(5, char_end);
                    thread.onStatementStart(43);
                    thread.onIntVariableDeclare("char_st", 6);
    		        int char_st=instance.layout.getLineStart(instance.index_line);
                    thread.onVariableWrite(6, char_st);
                    thread.onStatementStart(44);
                    thread.onFloatVariableDeclare("len_front", 7);
    		        // len_front measures up to char_end and len_last through one more character,
    		        // or the full line width when char_end is already the line's end, so the two
    		        // bracket the touched character.
    		        float len_front=instance.textPaint.measureText(instance.text, char_st, char_end);
                    thread.onVariableWrite(7, len_front);
                    thread.onStatementStart(45);
                    thread.onFloatVariableDeclare("len_last", 8);
    		        float len_last=0;
                    thread.onVariableWrite(8, len_last);
                    thread.onStatementStart(46);
    		        if(char_end != instance.layout.getLineEnd(instance.index_line))
    		        {
                        thread.onStatementStart(49);
    		    	    len_last=instance.textPaint.measureText(instance.text, char_st, char_end+1);
                        thread.onVariableWrite(8, len_last);
    		        }else
    		        {
                        thread.onStatementStart(47);
    		    	    len_last=instance.layout.getLineWidth(instance.index_line);
                        thread.onVariableWrite(8, len_last);
    		        }
                    thread.onStatementStart(50);
    		        // The caret takes whichever side of that character is nearer. With X-x at 32,
    		        // len_front 25 and len_last 35, the gaps are 7 and 3, so index becomes
    		        // char_end+1; at X-x 30 the tie of 5 and 5 keeps char_end.
    		        instance.index=X-instance.x-len_front<=len_last-(X-instance.x)?char_end:(char_end+1);
                    thread.onStatementStart(51);
    		        // On a line that is not the last, an index at getLineEnd is already the next
    		        // line's first offset and is stepped back. On the last line, only a value past
    		        // the end, reachable through char_end+1, is stepped back.
    		        if(instance.index_line!=instance.layout.getLineCount()-1){
                        thread.onStatementStart(53);
    		            if(instance.index==instance.layout.getLineEnd(instance.index_line)){
                            thread.onStatementStart(53);
                            instance.index=instance.index-1;
                        }
    		        }else{
                        thread.onStatementStart(52);
    		    	    if(instance.index>instance.layout.getLineEnd(instance.index_line)){
                            thread.onStatementStart(52);
                            instance.index=instance.index-1;
                        }
    		        }
                    thread.onStatementStart(54);
    		        // index_x includes getLineLeft, so the line's horizontal placement within the
    		        // layout shifts the caret with the text.
    		        instance.index_x=instance.x+instance.layout.getLineLeft(instance.index_line)+instance.textPaint.measureText(instance.text, char_st, instance.index);
    	    	}
    		    catch(Exception e){
                    thread.onObjectVariableDeclare("e", 5);
                    thread.onVariableWrite(5, e);
                    thread.onStatementStart(55);
                    thread.onStatementStart(55);
    	    		e.printStackTrace();
    	    	}
                thread.onStatementStart(56);
    	    	// With no text, the caret is forced to offset 0 whatever the lookups produced.
    	    	if(instance.text.length()==0){
                    thread.onStatementStart(56);
                    instance.index=0;
                }
    		}
            thread.onStatementStart(58);
            // The superclass handles every event, focused or not, and its answer becomes the
            // result.
            boolean result = TextField.accessSuperTouch(instance, event);
            thread.onMethodExit();
    	    return result;
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
    public static final boolean onKeyDown(TextField instance, int keyCode) {
        ADRTThread thread = ADRT.onMethodEnter(378L);
        try {
            thread.onThisAvailable(instance);
            thread.onIntVariableDeclare("keyCode", 1);
            thread.onVariableWrite(1, keyCode);
            thread.onStatementStart(63);
    	    // Keys are handled here only for the focused field; otherwise they fall through to
    	    // Lable.
    	    if(instance.screen.tf_now==instance){
                thread.onStatementStart(64);
    	        if(keyCode==android.view.KeyEvent.KEYCODE_DEL){
                    thread.onStatementStart(66);
    		        // deletechar gets the old index and drops the character before it, then index
    		        // steps back over it; "abc" with index 2 becomes "ac" with index 1. At index 0
    		        // nothing is removed, but the layout and caret are still refreshed.
    		        if(instance.index>0){
                        thread.onStatementStart(67);
                        instance.deletechar(instance.text,instance.index--);
                    }
                    // The caret is placed on the lines of the text as it is now.
                    instance.layout=new StaticLayout(instance.text, instance.textPaint, instance.w < 10 ? 10 : (int) (instance.w - 10), instance.gravity_horizon, 1, 0, true);
                    thread.onStatementStart(68);
    		        instance.resetindex_del();
                    thread.onStatementStart(69);
                    thread.onMethodExit();
    		        return true;
    	        }
                thread.onStatementStart(70);
    	        // This check runs only when DEL did not match, because the DEL branch always
    	        // returns.
    	        if(keyCode==android.view.KeyEvent.KEYCODE_ENTER){
                    thread.onStatementStart(71);
    		        SpannableStringBuilder ssb=new SpannableStringBuilder(instance.text);
    		        // The newline goes in at the caret, and the post-increment leaves the caret
    		        // after it; "ab" with index 2 becomes "ab\n" with index 3.
    		        instance.text=ssb.insert(instance.index++, "\n");
                    thread.onStatementStart(72);
    		        // The layout is rebuilt at once because resetindex_inser reads line ends from
    		        // it. Width is w less the 10-pixel inset, never below 10, as Lable.Draw lays
    		        // the text out, with spacing multiplier 1, extra spacing 0 and padding included.
    		        instance.layout=new StaticLayout(instance.text, instance.textPaint, instance.w < 10 ? 10 : (int) (instance.w - 10), instance.gravity_horizon, 1, 0, true);
                    thread.onStatementStart(73);
    		        instance.resetindex_inser();
                    thread.onStatementStart(74);
                    thread.onMethodExit();
    		        return true;
    	        }
    	    }
            thread.onStatementStart(76);
            // Unhandled keys reach Lable through the bridge rather than instance.onKeyDown, which
            // would route back here.
            boolean result = TextField.accessSuperOnKeyDown(instance, keyCode);
            thread.onMethodExit();
    	    return result;
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
     }
     public static final void resetindex_del(TextField instance){
        ADRTThread thread = ADRT.onMethodEnter(378L);
        try {
            thread.onThisAvailable(instance);
            thread.onStatementStart(79);
            thread.onIntVariableDeclare("linecount", 2);
     	    // A while loop replaces TextField's for loop so that each increment of i can be
     	    // reported.
     	    int linecount=instance.layout.getLineCount();
            thread.onVariableWrite(2, linecount);
            thread.onStatementStart(80);
            thread.onStatementStart(80);
            thread.onIntVariableDeclare("i", 3);
            int i=0;
            thread.onVariableWrite(3, i);
 		    while(i<linecount){
                thread.onStatementStart(81);
			    // Lines ending before index are skipped; the first line whose end reaches index
			    // holds the caret.
			    if(instance.index>instance.layout.getLineEnd(i)){
                    thread.onStatementStart(80);
                    i++;
                    thread.onVariableWrite(3, i);
                    continue;
                }
                thread.onStatementStart(82);
				instance.index_line=i;
                thread.onStatementStart(83);
				// On the last line, or when index lies inside the line, index_x is x plus the
				// width from the line start to index, measured without getLineLeft. An index
				// exactly at a non-last line's end means the start of the next line, so index_line
				// advances and index_x returns to x.
				if(instance.index_line==linecount-1||instance.index!=instance.layout.getLineEnd(i)){
                    thread.onStatementStart(87);
                    instance.index_x=instance.x+instance.textPaint.measureText(instance.text,instance.layout.getLineStart(i) , instance.index);
                }
				else {
                    thread.onStatementStart(84);
                    instance.index_line++;
                    thread.onStatementStart(85);
                    instance.index_x=instance.x;
                }
                thread.onStatementStart(89);
                thread.onMethodExit();
				return;
		    }
            // Reached only when index is past every line end; index_line and index_x then keep
            // their earlier values.
            thread.onStatementStart(92);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
     }
     public static final void resetindex_inser(TextField instance){
        ADRTThread thread = ADRT.onMethodEnter(378L);
        try {
            thread.onThisAvailable(instance);
            thread.onStatementStart(94);
            thread.onIntVariableDeclare("linecount", 2);
     	    int linecount=instance.layout.getLineCount();
            thread.onVariableWrite(2, linecount);
            thread.onStatementStart(95);
            thread.onStatementStart(95);
            thread.onIntVariableDeclare("i", 3);
            int i=0;
            thread.onVariableWrite(3, i);
 		    while(i<linecount){
                thread.onStatementStart(96);
			    // The extra clause lets the last line also claim an index one past its end, so
			    // that index still gets a caret line rather than leaving the old one.
			    if(instance.index<=instance.layout.getLineEnd(i) || ( i==linecount-1 && instance.index==instance.layout.getLineEnd(i)+1 ) ){
                    thread.onStatementStart(97);
				    instance.index_line=i;
                    thread.onStatementStart(98);
				    // Placement then matches resetindex_del: measured width on the last line or
				    // mid-line, or x on the next line when index sits at a non-last line's end.
				    if(instance.index_line==linecount-1||instance.index!=instance.layout.getLineEnd(i)){
                        thread.onStatementStart(102);
                        instance.index_x=instance.x+instance.textPaint.measureText(instance.text,instance.layout.getLineStart(i) , instance.index);
                    }
				    else {
                        thread.onStatementStart(99);
                        instance.index_x=instance.x;
                        thread.onStatementStart(100);
                        instance.index_line++;
                    }
                    thread.onStatementStart(104);
                    thread.onMethodExit();
				    return;
			    }
                thread.onStatementStart(95);
                i++;
                thread.onVariableWrite(3, i);
		    }
            thread.onStatementStart(107);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
     }
     public static final CharSequence deletechar(TextField instance, CharSequence str, int ind){
        ADRTThread thread = ADRT.onMethodEnter(378L);
        try {
            thread.onThisAvailable(instance);
            thread.onObjectVariableDeclare("str", 1);
            thread.onVariableWrite(1, str);
            thread.onIntVariableDeclare("ind", 2);
            thread.onVariableWrite(2, ind);
            thread.onStatementStart(118);
            // Only a positive ind edits: the character at ind-1 is removed from the instance's
            // text and the new builder is stored, while str is returned as passed either way.
            if(ind>0){
                thread.onStatementStart(119);
                SpannableStringBuilder ssb=new SpannableStringBuilder(instance.text);
                instance.text=ssb.delete(ind-1, ind);
                thread.onStatementStart(120);
                thread.onMethodExit();
                return str;
            }
            thread.onStatementStart(118);
            thread.onMethodExit();
            return str;
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
     }
     public static final void insert(TextField instance, CharSequence text){
        ADRTThread thread = ADRT.onMethodEnter(378L);
        try {
            thread.onThisAvailable(instance);
            thread.onObjectVariableDeclare("text", 1);
            thread.onVariableWrite(1, text);
            thread.onStatementStart(123);
     	    // insertText is given the caret offset and the new text; index then advances by the
     	    // text's length, so two characters move it from 1 to 3.
     	    instance.insertText(instance.index, text);
            thread.onStatementStart(124);
     	    instance.index+=text.length();
            thread.onStatementStart(125);
     	    // Here instance.text is the field, not the text parameter that was just passed to
     	    // insertText.
     	    instance.layout=new StaticLayout(instance.text, instance.textPaint, instance.w < 10 ? 10 : (int) (instance.w - 10), instance.gravity_horizon, 1, 0, true);
            thread.onStatementStart(126);
    	    instance.resetindex_inser();
            thread.onStatementStart(127);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
     }
}
