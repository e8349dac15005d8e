/*
 * Static counterparts of GifPlayer's methods, which GifPlayer calls while its adrt$enabled flag is
 * set; each takes the player as its first argument. Apart from the ADRTThread calls between
 * statements, each method does the same work as the matching GifPlayer method. That work is
 * loading a Movie, drawing it under the player's transform, advancing the frame clock, or updating
 * the Paint and transform fields. Draw reaches View7e through GifPlayer.superDraw, and each method
 * ends with onMethodExit in a finally block.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Movie;

import java.io.IOException;
import java.io.InputStream;

public class GifPlayer$0$debug {
    public static final void setResource(final GifPlayer player, final InputStream is) {
        final ADRTThread thread = ADRT
                .onMethodEnter(392);
            try {
                thread.onThisAvailable(player);
                thread.onObjectVariableDeclare("is", 1);
                thread.onVariableWrite(1, is);
                thread.onStatementStart(21);
                // If decoding yields null, movie becomes null and draw then paints nothing.
                player.movie = Movie.decodeStream(is);
                thread.onStatementStart(22);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void setResource(final GifPlayer player, final String file) {
        final ADRTThread thread = ADRT
                .onMethodEnter(392);
            try {
                thread.onThisAvailable(player);
                thread.onObjectVariableDeclare("file", 1);
                thread.onVariableWrite(1, file);
                thread.onStatementStart(24);
                // Replaces any earlier movie; a null result means draw paints nothing.
                player.movie = Movie.decodeFile(file);
                thread.onStatementStart(25);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void setResource_assets(final GifPlayer player, final String name) {
        final ADRTThread thread = ADRT
                .onMethodEnter(392);
            try {
                thread.onThisAvailable(player);
                thread.onObjectVariableDeclare("name", 1);
                thread.onVariableWrite(1, name);
                thread
                    .onStatementStart(27);
                    try {
                        thread.onStatementStart(29);
                        // If opening the asset through Screen7e.am throws IOException, the handler
                        // does nothing and movie keeps its earlier value.
                        InputStream is = Screen7e.am.open(name);
                        player.movie = Movie.decodeStream(is);
                        is.close();
                    } catch (IOException e) {
                        thread.onObjectVariableDeclare("e", 3);
                        thread.onVariableWrite(3, e);
                        thread.onStatementStart(31);
                    }
                thread.onStatementStart(33);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void Draw(final GifPlayer player, final Canvas canvas) {
        final ADRTThread thread = ADRT
                .onMethodEnter(392);
            try {
                thread.onThisAvailable(player);
                thread.onObjectVariableDeclare("canvas", 1);
                thread.onVariableWrite(1, canvas);
                thread.onStatementStart(37);
                // save and restore confine the translate, rotate and scale to this player's
                // drawing, so the superclass drawing below is not affected.
                canvas.save();
                thread.onStatementStart(38);
                canvas.translate(player.x, player.y);
                thread.onStatementStart(39);
                // Rotation and scaling pivot on the centre of the w by h box in local coordinates.
                // For example, a player with w = 200 and h = 100 turns and grows around (100, 50)
                // measured from x, y.
                canvas.rotate(player.angle, player.w / 2, player.h / 2);
                thread.onStatementStart(40);
                canvas.scale(player.sx, player.sy, player.w / 2, player.h / 2);
                thread.onStatementStart(41);
                // Calls the instance draw, which paints the current movie frame at the local
                // origin using pai's alpha and colour filter.
                player.draw(canvas);
                thread.onStatementStart(42);
                canvas.restore();
                thread.onStatementStart(43);
                // Advances the animation clock by 20 ms per Draw call, so playback runs at real
                // speed only at 50 calls per second. With a 1000 ms movie, a giftime of 990
                // becomes 1010 and then wraps to 10. Without a movie, or with zero duration, the
                // clock just keeps growing.
                player.giftime += 20;
                thread.onStatementStart(44);
                // guard against a missing movie or a zero duration
                if (player.movie != null && player.movie.duration() > 0)
                    player.giftime %= player.movie.duration();
                thread.onStatementStart(45);
                // This runs after restore, so the superclass draws without the translation,
                // rotation or scaling.
                GifPlayer.superDraw(player, canvas);
                thread.onStatementStart(46);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void draw(final GifPlayer player, final Canvas canvas) {
        final ADRTThread thread = ADRT
                .onMethodEnter(392);
            try {
                thread.onThisAvailable(player);
                thread.onObjectVariableDeclare("canvas", 1);
                thread.onVariableWrite(1, canvas);
                thread.onStatementStart(48);
                if (player.movie != null) {
                    thread.onStatementStart(49);
                    // setTime picks the frame for giftime before draw paints it.
                    player.movie.setTime(player.giftime);
                    thread.onStatementStart(50);
                    player.movie.draw(canvas, 0, 0, player.pai);
                }
                thread.onStatementStart(52);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void setAlpha(final GifPlayer player, final int a) {
        final ADRTThread thread = ADRT
                .onMethodEnter(392);
            try {
                thread.onThisAvailable(player);
                thread.onIntVariableDeclare("a", 1);
                thread.onVariableWrite(1, a);
                thread.onStatementStart(54);
                // Paint alpha runs from 0 (transparent) to 255 (opaque). It affects only the movie
                // frames, since pai is used for nothing else.
                player.pai.setAlpha(a);
                thread.onStatementStart(55);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void setangle(final GifPlayer player, final float angle) {
        final ADRTThread thread = ADRT
                .onMethodEnter(392);
            try {
                thread.onThisAvailable(player);
                thread.onFloatVariableDeclare("angle", 1);
                thread.onVariableWrite(1, angle);
                thread.onStatementStart(57);
                player.angle = angle;
                thread.onStatementStart(58);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void setscale(final GifPlayer player, final float sx, final float sy) {
        final ADRTThread thread = ADRT
                .onMethodEnter(392);
            try {
                thread.onThisAvailable(player);
                thread.onFloatVariableDeclare("sx", 1);
                thread.onVariableWrite(1, sx);
                thread.onFloatVariableDeclare("sy", 2);
                thread.onVariableWrite(2, sy);
                thread.onStatementStart(60);
                // Applied about the box centre on the next Draw; 1 keeps the original size and a
                // negative value mirrors.
                player.sx = sx;
                thread.onStatementStart(60);
                player.sy = sy;
                thread.onStatementStart(61);
            } finally {
                thread.onMethodExit();
            }
    }
    
    public static final void setColorMatrix(final GifPlayer player, final ColorMatrixColorFilter color) {
        final ADRTThread thread = ADRT
                .onMethodEnter(392);
            try {
                thread.onThisAvailable(player);
                thread.onObjectVariableDeclare("color", 1);
                thread.onVariableWrite(1, color);
                thread.onStatementStart(63);
                // The filter stays on pai, so it applies to every later frame until it is
                // replaced; passing null clears it.
                player.pai.setColorFilter(color);
                thread.onStatementStart(64);
            } finally {
                thread.onMethodExit();
            }
    }
}
