/*
 * Static helpers that run the steps of Actor's drawing, start and stop, per-tick movement and
 * attack timer, and setters, with the instance passed as _this. Each helper reports method entry,
 * variable writes and statement starts to an ADRTThread and calls onMethodExit in finally. The
 * fields involved tie together: fx selects both the Animation in an and the pair of entries in
 * directions. setmoveBitmaps must fill an, after w and h are set, before Draw, start or stop,
 * since those index an[fx] directly.
 */
package com.velsaza.test.actors;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.velsaza.test.Animation;

public class Actor$0$debug {
    public static final void Draw(Actor _this, Canvas canvas) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(396L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onObjectVariableDeclare("canvas", 1);
            _adrt_thread.onVariableWrite(1, canvas);
            _adrt_thread.onStatementStart(25);
            // save and restore bracket the translate, so the shift to the actor's position does
            // not leak into later drawing on the same canvas.
            canvas.save();
            _adrt_thread.onStatementStart(26);
            canvas.translate(_this.x, _this.y);
            _adrt_thread.onStatementStart(27);
            // Drawn at the local origin because the canvas is already shifted; throws if an is
            // unset or fx is outside its range.
            _this.an[_this.fx].Draw(canvas);
            _adrt_thread.onStatementStart(28);
            // The overridable draw hook runs after the animation in the same shifted coordinates,
            // so its output covers the frame.
            _this.draw(canvas);
            _adrt_thread.onStatementStart(29);
            canvas.restore();
            _adrt_thread.onStatementStart(30);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void draw(Actor _this, Canvas canvas) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(396L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onObjectVariableDeclare("canvas", 1);
            _adrt_thread.onVariableWrite(1, canvas);
            _adrt_thread.onStatementStart(34);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void start(Actor _this) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(396L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onStatementStart(36);
            // Only the animation chosen by fx starts; if fx changes later, the newly chosen
            // animation has not been started.
            _this.an[_this.fx].start();
            _adrt_thread.onStatementStart(37);
            _this.move = true;
            _adrt_thread.onStatementStart(38);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void stop(Actor _this) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(396L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onStatementStart(40);
            // pause and then reset puts the current animation back at its start, so the next start
            // replays it from the beginning.
            _this.an[_this.fx].pause();
            _adrt_thread.onStatementStart(41);
            _this.an[_this.fx].reset();
            _adrt_thread.onStatementStart(42);
            _this.move = false;
            _adrt_thread.onStatementStart(43);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void poi(Actor _this) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(396L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onStatementStart(46);
            if (_this.move) {
                _adrt_thread.onStatementStart(47);
                // Direction pairs are read at fx*2 and fx*2+1. With Actor's default array, speed 3
                // and fx 2, x drops by 3 and y is unchanged. directions needs at least 2*(fx+1)
                // entries.
                _this.x += _this.directions[_this.fx * 2] * _this.speed;
                _adrt_thread.onStatementStart(48);
                _this.y += _this.directions[_this.fx * 2 + 1] * _this.speed;
            }
            _adrt_thread.onStatementStart(50);
            // A negative atk_time turns the timer off entirely, so attack is never called.
            if (_this.atk_time >= 0) {
                _adrt_thread.onStatementStart(51);
                // The counter is compared before it grows. With atk_time 100 it goes 20, 40, 60,
                // 80, 100 over five calls, and the sixth call attacks and resets it. With atk_time
                // 0, every call attacks.
                if (_this.atknowtime < _this.atk_time) {
                    _adrt_thread.onStatementStart(51);
                    _this.atknowtime += 20;
                } else {
                    _adrt_thread.onStatementStart(53);
                    // The attack hook runs before the reset, so an override sees atknowtime still
                    // at or above atk_time.
                    _this.attack();
                    _adrt_thread.onStatementStart(54);
                    _this.atknowtime = 0;
                }
            }
            _adrt_thread.onStatementStart(57);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void attack(Actor _this) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(396L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onStatementStart(60);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void setmoveBitmaps(Actor _this, Bitmap[][] bmps, int T) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(396L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onObjectVariableDeclare("bmps", 1);
            _adrt_thread.onVariableWrite(1, bmps);
            _adrt_thread.onIntVariableDeclare("T", 2);
            _adrt_thread.onVariableWrite(2, T);
            _adrt_thread.onStatementStart(62);
            // One Animation per row of bmps, so the number of rows sets how many fx values are
            // usable.
            _this.an = new Animation[bmps.length];
            _adrt_thread.onStatementStart(63);
            _adrt_thread.onStatementStart(63);
            _adrt_thread.onIntVariableDeclare("i", 4);
            int i = 0;
            _adrt_thread.onVariableWrite(4, i);
            while (i < _this.an.length) {
                _adrt_thread.onStatementStart(64);
                // Each animation sits at 0,0 because Draw translates to the actor's position; w
                // and h are read now, so later size changes do not resize it.
                _this.an[i] = new Animation(0, 0, _this.w, _this.h);
                _adrt_thread.onStatementStart(65);
                _this.an[i].setbitmaps(bmps[i]);
                _adrt_thread.onStatementStart(66);
                _this.an[i].setloop(true);
                _adrt_thread.onStatementStart(67);
                // Every row loops with the same period T.
                _this.an[i].setT(T);
                _adrt_thread.onStatementStart(63);
                i++;
                _adrt_thread.onVariableWrite(4, i);
            }
            _adrt_thread.onStatementStart(69);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void setActorInfo(Actor _this, ActorInfo info) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(396L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onObjectVariableDeclare("info", 1);
            _adrt_thread.onVariableWrite(1, info);
            _adrt_thread.onStatementStart(71);
            // Keeps the caller's object itself, so later changes to info show through inform.
            _this.inform = info;
            _adrt_thread.onStatementStart(72);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void setspeed(Actor _this, float speed) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(396L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onFloatVariableDeclare("speed", 1);
            _adrt_thread.onVariableWrite(1, speed);
            _adrt_thread.onStatementStart(74);
            _this.speed = speed;
            _adrt_thread.onStatementStart(75);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }

    public static final void setAllDirections(Actor _this, float[] dir) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(396L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onObjectVariableDeclare("dir", 1);
            _adrt_thread.onVariableWrite(1, dir);
            _adrt_thread.onStatementStart(77);
            // Stores the array reference itself; it should hold a pair per animation row.
            _this.directions = dir;
            _adrt_thread.onStatementStart(78);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }
}
