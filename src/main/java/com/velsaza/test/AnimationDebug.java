/*
 * Debug counterparts of Animation's methods, run when Animation's adrt$enabled is set. Each static
 * method takes the instance as in, makes the same field changes as the plain path, and reports the
 * call to ADRT as it goes. Every method opens an ADRTThread with onMethodEnter, announces the
 * receiver, and declares and writes each parameter. It marks each statement with onStatementStart
 * and calls onMethodExit in finally, so the exit is reported even when the body throws. The fields
 * it touches are package-private in Animation, so this class has to stay in com.velsaza.test.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class AnimationDebug {
public static final void inct(Animation in, int t){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onIntVariableDeclare("t", 1);
		_aT.onVariableWrite(1, t);
		_aT.onStatementStart(20);
			if(in.flag){
		_aT.onStatementStart(22);
				in.intime+=t;
		_aT.onStatementStart(23);
				// For any non-NaN values this negated test matches Animation's intime>=ztime. The
				// branches are swapped, so the one-shot case comes first here but behaves the
				// same.
				if(!(in.intime<in.ztime))
				{
		_aT.onStatementStart(25);
					if(!in.isloop){
		_aT.onStatementStart(28);
						in.show=false;
		_aT.onStatementStart(29);
						if(in.cl!=null)
				{
		_aT.onStatementStart(29);
						in.cl.complete();}
					}
					else{
		_aT.onStatementStart(26);
						in.intime%=in.ztime;
					}
				}
			}
		_aT.onStatementStart(33);
	}
	finally {
		_aT.onMethodExit();
	}}

public static final void setloop(Animation in, boolean p){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onBoolVariableDeclare("p", 1);
		_aT.onVariableWrite(1, p);
		_aT.onStatementStart(34);
		in.isloop = p;
		_aT.onStatementStart(34);
	}
	finally {
		_aT.onMethodExit();
	}}

public static final void setT(Animation in, int t){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onIntVariableDeclare("t", 1);
		_aT.onVariableWrite(1, t);
		_aT.onStatementStart(35);
		in.ztime = t;
		_aT.onStatementStart(35);
	}
	finally {
		_aT.onMethodExit();
	}}

public static final void setbitmaps(Animation in, Bitmap[] bit){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onObjectVariableDeclare("bit", 1);
		_aT.onVariableWrite(1, bit);
		_aT.onStatementStart(36);
		in.bmp = bit;
		_aT.onStatementStart(36);
	}
	finally {
		_aT.onMethodExit();
	}}

public static final void start(Animation in){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onStatementStart(37);
		if(!in.show)
				{
		_aT.onStatementStart(37);
		in.intime=0;}
		_aT.onStatementStart(37);
		in.flag=true;
		_aT.onStatementStart(37);
		in.show=true;
		_aT.onStatementStart(37);
	}
	finally {
		_aT.onMethodExit();
	}}

public static final void pause(Animation in){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onStatementStart(38);
		in.flag=false;
		_aT.onStatementStart(38);
	}
	finally {
		_aT.onMethodExit();
	}}

public static final void stop(Animation in){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onStatementStart(39);
		in.show=false;
		_aT.onStatementStart(39);
	}
	finally {
		_aT.onMethodExit();
	}}

public static final void reset(Animation in){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onStatementStart(40);
		in.intime=0;
		_aT.onStatementStart(40);
	}
	finally {
		_aT.onMethodExit();
	}}

public static final void settime(Animation in, int time){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onIntVariableDeclare("time", 1);
		_aT.onVariableWrite(1, time);
		_aT.onStatementStart(41);
		// The float remainder keeps the time within one period; for example, time 250 with ztime
		// 100 gives 50.
		in.intime=time%in.ztime;
		_aT.onStatementStart(41);
	}
	finally {
		_aT.onMethodExit();
	}}

public static final void setFrame(Animation in, int index){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onIntVariableDeclare("index", 1);
		_aT.onVariableWrite(1, index);
		_aT.onStatementStart(42);
		in.intime=in.ztime/in.bmp.length*index;
		_aT.onStatementStart(42);
	}
	finally {
		_aT.onMethodExit();
	}}

public static final void setCompleteListener(Animation in, Animation.CompleteListener cl){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onObjectVariableDeclare("cl", 1);
		_aT.onVariableWrite(1, cl);
		_aT.onStatementStart(43);
		in.cl = cl;
		_aT.onStatementStart(43);
	}
	finally {
		_aT.onMethodExit();
	}}

public static final void setFrameDrawer(Animation in, Animation.FrameDrawer fd){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onObjectVariableDeclare("fd", 1);
		_aT.onVariableWrite(1, fd);
		_aT.onStatementStart(44);
		in.fd = fd;
		_aT.onStatementStart(44);
	}
	finally {
		_aT.onMethodExit();
	}}

public static final void Draw(Animation in, Canvas canvas){
		ADRTThread _aT = ADRT.onMethodEnter(379L);
		try {
		_aT.onThisAvailable(in);
		_aT.onObjectVariableDeclare("canvas", 1);
		_aT.onVariableWrite(1, canvas);
		_aT.onStatementStart(48);
		if(in.show){
		_aT.onStatementStart(49);
			if(in.fd==null)
				{
		_aT.onStatementStart(49);
		// The frame index scales the elapsed fraction by the frame count: 4 bitmaps at intime 60
		// of ztime 100 give (int)2.4 = 2.
		canvas.drawBitmap(in.bmp[(int) (in.bmp.length*(in.intime/in.ztime))], in.x, in.y, in.paint);}
			else
						{
		_aT.onStatementStart(50);
		in.fd.drawFrame(canvas, in.intime, in.ztime);}
			_aT.onStatementStart(51);
		// in.inct goes back through Animation.inct, which sees the flag still set, so the 20-unit
		// advance is reported as its own debug method call.
		in.inct(20);
			_aT.onStatementStart(52);
		// Calling in.Draw here would dispatch to Animation's override and recurse back into this
		// method.
		in.superDraw(canvas);
		}
		_aT.onStatementStart(54);
	}
	finally {
		_aT.onMethodExit();
	}}
}
