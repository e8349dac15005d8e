/*
 * A View7e that plays an animated Movie, drawing the current frame at the player's position with
 * its own rotation, scale, alpha and colour filter. Each Draw call transforms the canvas and
 * paints the frame through draw. It then moves the frame clock giftime forward 20 ms and wraps it
 * at the movie's duration. A movie can be loaded from a stream, a file path or the Screen7e asset
 * manager. While movie is null nothing is painted but the clock still runs, and when adrt$enabled
 * is set each method defers to GifPlayer$0$debug.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;

public class GifPlayer extends View7e {
	/**
	 * Stays null until a setResource call decodes something.
	 */
	Movie movie;
	/**
	 * Playback position in milliseconds passed to Movie.setTime, kept within the duration by Draw.
	 */
	int giftime;
	/**
	 * Paint used for every movie frame; it holds the alpha and colour filter.
	 */
	Paint pai;
	/**
	 * Rotation in degrees about the box centre. It defaults to 0 and sx, sy default to 1, so a new
	 * player draws untransformed.
	 */
	public float angle;
	public float sx;
	public float sy;
	// When set, calls are routed through GifPlayer$0$debug
	private static boolean adrt$enabled;

	static {
		ADRT.onClassLoad(392L, "com.velsaza.test.GifPlayer");
	}
	public GifPlayer() {
		super();
		if (!adrt$enabled) {
			angle = 0;
			sx = 1;
			sy = 1;
			pai = new Paint();
			return;
		}
		ADRTThread thread = ADRT.onMethodEnter(392L);
		try {
			thread.onStatementStart(15);
			thread.onThisAvailable(this);
			angle = 0;
			sx = 1;
			sy = 1;
			pai = new Paint();
			thread.onStatementStart(15);
		} finally {
			thread.onMethodExit();
		}
	}
	/**
	 * Also sets position and size. w and h only set the pivot for rotation and scaling; the movie
	 * is drawn at its own size.
	 */
	public GifPlayer(float x, float y, float w, float h) {
		super();
		if (!adrt$enabled) {
			angle = 0;
			sx = 1;
			sy = 1;
			pai = new Paint();
			this.x = x;this.y = y;this.w = w;this.h = h;
			return;
		}
		ADRTThread thread = ADRT.onMethodEnter(392L);
		try {
			thread.onFloatVariableDeclare("x", 1);
			thread.onVariableWrite(1, x);
			thread.onFloatVariableDeclare("y", 2);
			thread.onVariableWrite(2, y);
			thread.onFloatVariableDeclare("w", 3);
			thread.onVariableWrite(3, w);
			thread.onFloatVariableDeclare("h", 4);
			thread.onVariableWrite(4, h);
			thread.onStatementStart(17);
			thread.onThisAvailable(this);
			angle = 0;
			sx = 1;
			sy = 1;
			pai = new Paint();
			thread.onStatementStart(18);
			this.x = x;
			thread.onStatementStart(18);
			this.y = y;
			thread.onStatementStart(18);
			this.w = w;
			thread.onStatementStart(18);
			this.h = h;
			thread.onStatementStart(19);
		} finally {
			thread.onMethodExit();
		}
	}
	public void setResource(InputStream is){
		if (adrt$enabled) {
			GifPlayer$0$debug.setResource(this, is);
			return;
		}
		movie = Movie.decodeStream(is);
	}
	public void setResource(String file){
		if (adrt$enabled) {
			GifPlayer$0$debug.setResource(this, file);
			return;
		}
		movie = Movie.decodeFile(file);
	}
	public void setResource_assets(String name){
		if (adrt$enabled) {
			GifPlayer$0$debug.setResource_assets(this, name);
			return;
		}
		// try-with-resources closes the asset stream. An IOException is ignored, which leaves any
		// earlier movie in place.
		try (InputStream is = Screen7e.am.open(name)) {
			movie = Movie.decodeStream(is);
		} catch (IOException e) {
		}
	}
	@Override
	public void Draw(Canvas canvas) {
		if (adrt$enabled) {
			GifPlayer$0$debug.Draw(this, canvas);
			return;
		}
		canvas.save();
		canvas.translate(x, y);
		canvas.rotate(angle, w/2, h/2);
		canvas.scale(sx, sy, w/2, h/2);
		this.draw(canvas);
		canvas.restore();
		giftime += 20;
		// guard against a missing movie or a zero duration
		if (movie != null && movie.duration() > 0)
			giftime %= movie.duration();
		// Runs after canvas.restore, so the superclass draws without this player's transform.
		super.Draw(canvas);
	}
	public void draw(Canvas canvas){
		if (adrt$enabled) {
			GifPlayer$0$debug.draw(this, canvas);
			return;
		}
		if (movie != null){
			movie.setTime(giftime);
			movie.draw(canvas, 0, 0, pai);
		}
	}
	/**
	 * 设置透明度,通过Paint去做
	 */
	public void setAlpha(int a){
		if (adrt$enabled) {
			GifPlayer$0$debug.setAlpha(this, a);
			return;
		}
		pai.setAlpha(a);
	}
	public void setangle(float angle){
		if (adrt$enabled) {
			GifPlayer$0$debug.setangle(this, angle);
			return;
		}
		this.angle = angle;
	}
	public void setscale(float sx,float sy){
		if (adrt$enabled) {
			GifPlayer$0$debug.setscale(this, sx, sy);
			return;
		}
		this.sx = sx;
		this.sy = sy;
	}
	public void setColorMatrix(ColorMatrixColorFilter color){
		if (adrt$enabled) {
			GifPlayer$0$debug.setColorMatrix(this, color);
			return;
		}
		pai.setColorFilter(color);
	}
	// Lets GifPlayer$0$debug reach the superclass implementation
	static void superDraw(GifPlayer player, Canvas canvas) {
		player.callSuperDraw(canvas);
	}
	/**
	 * Instance bridge, needed because the static superDraw cannot call super.Draw on another
	 * object.
	 */
	private void callSuperDraw(Canvas canvas) {
		super.Draw(canvas);
	}
}
