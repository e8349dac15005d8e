/*
 * Runs the same dialog logic as TalkView, as static functions that take the instance as _this,
 * while reporting each step to an ADRTThread. TalkView forwards each of its methods here when its
 * adrt$enabled flag is set, so logic changed in one file must be changed in the other for both
 * paths to agree. Each function opens a thread with the id TalkView registers at class load,
 * reports the instance and arguments, marks statement starts, and closes the thread in a finally
 * block. The functions read TalkView's package-private fields directly, which needs the same
 * package.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

public class TalkView$0$debug {
    /**
     * Draws nothing while show is false; otherwise the canvas goes to GameView's drawing.
     */
    public static final void Draw(TalkView _this, Canvas canvas) {
        // onMethodExit sits in finally, so it also runs on the early return below and each enter
        // is paired with an exit.
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, canvas);
            thread.onStatementStart(29);
            if(!_this.show)
            {
                thread.onStatementStart(29);
                return;
            }
            thread.onStatementStart(30);
            // Goes through accessSuperDraw because GameView's Draw cannot be reached with super from
            // this class.
            TalkView.accessSuperDraw(_this, canvas);
            thread.onStatementStart(31);
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * Always returns false, whatever it did with the event. A release counts only while index
     * still points into talk; with insize true it must also hit message, tested with the touch
     * point shifted by the view's x and y. A release on a line still being revealed shows the rest
     * at once, and one on a finished line moves on, so skipping an unfinished line takes two taps.
     */
    public static final boolean touch(TalkView _this, MotionEvent event) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, event);
            thread.onStatementStart(36);
            if(!_this.show)
            {
                thread.onStatementStart(36);
                return false;
            }
            thread.onStatementStart(37);
            // Only a finger release is handled.
            if(event.getAction() == MotionEvent.ACTION_UP)
            {
                thread.onStatementStart(38);
                // && binds tighter than ||, so this reads as not insize, or insize with a hit on
                // message; with insize false, pz is not called.
                if((!_this.insize || _this.insize && _this.message.pz(_this.getX(event) - _this.x, _this.getY(event) - _this.y)) && _this.index < _this.talk.length)
                {
                    thread.onStatementStart(39);
                    // index_str equal to the text length means poi or completeText has already put
                    // the whole second column on screen.
                    if(_this.index_str >= _this.talk[_this.index][1].length())
                    {
                        thread.onStatementStart(42);
                        _this.nextTalk();
                    } else
                    {
                        thread.onStatementStart(40);
                        _this.completeText();
                    }
                }
            }
            thread.onStatementStart(46);
            return false;
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * One tick of the dialog, with nowtime gaining Screen7e.delay per tick as the clock for both
     * the reveal and the auto-advance. GameView's own tick runs first; nothing else changes once
     * index has passed the last row. talk must be set, since talk.length is read whenever show is
     * true.
     */
    public static final void poi(TalkView _this) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(52);
            if(!_this.show)
            {
                thread.onStatementStart(52);
                return;
            }
            thread.onStatementStart(53);
            // GameView's poi runs before any text advance, through accessSuperPoi.
            TalkView.accessSuperPoi(_this);
            thread.onStatementStart(54);
            if(_this.index < _this.talk.length)
            {
                thread.onStatementStart(55);
                if(_this.index_str >= _this.talk[_this.index][1].length())
                {
                    thread.onStatementStart(63);
                    // autotime below zero, such as the constructor's -1, turns auto-advance off
                    // and a finished line waits for a touch.
                    if(_this.autotime >= 0)
                    {
                        thread.onStatementStart(64);
                        // A row whose third column equals this marker is never auto-advanced; only
                        // a touch moves past it.
                        if(_this.talk[_this.index].length > 2 && _this.talk[_this.index][2].equals("\u70B9\u51FB\u8FDB\u5165\u4E0B\u4E2A\u5BF9\u8BDD"))
                        {
                            thread.onStatementStart(64);
                            return;
                        }
                        thread.onStatementStart(65);
                        // nowtime was reset to 0 when the last character appeared, so the wait
                        // counts from then: with autotime 1000 and delay 16, nowtime climbs to
                        // 1008 and nextTalk runs on the following tick.
                        if(_this.nowtime >= _this.autotime)
                        {
                            thread.onStatementStart(66);
                            _this.nextTalk();
                        } else
                        {
                            thread.onStatementStart(65);
                            _this.nowtime += Screen7e.delay;
                        }
                    }
                } else
                {
                    thread.onStatementStart(56);
                    // showtime must be above zero here: at 0 the remainder below throws
                    // ArithmeticException, so setshowTextSpeed has to run before text is revealed.
                    if(_this.nowtime >= _this.showtime)
                    {
                        thread.onStatementStart(58);
                        // Keeps the overshoot so the pace does not drift: with showtime 50 and
                        // delay 16, nowtime reaches 64, one character is appended and 14 carries
                        // over. At most one character is added per tick, even if delay exceeds
                        // showtime.
                        _this.nowtime %= _this.showtime;
                        thread.onStatementStart(59);
                        _this.message.append(_this.talk[_this.index][1].charAt(_this.index_str) + "");
                        thread.onStatementStart(60);
                        _this.index_str++;
                        thread.onStatementStart(61);
                        // Restarting the clock at the last character makes the auto-advance wait
                        // start from zero.
                        if(_this.index_str >= _this.talk[_this.index][1].length())
                        {
                            thread.onStatementStart(61);
                            _this.nowtime = 0;
                        }
                    } else
                    {
                        thread.onStatementStart(56);
                        _this.nowtime += Screen7e.delay;
                    }
                }
            }
            thread.onStatementStart(69);
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * Puts the whole second column in message and sets index_str to its length, which touch and
     * poi both read as a finished line. index must point at a row, as talk[index] is read
     * unchecked.
     */
    public static final void completeText(TalkView _this) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(71);
            _this.message.settext(_this.talk[_this.index][1]);
            thread.onStatementStart(72);
            _this.index_str = _this.talk[_this.index][1].length();
            thread.onStatementStart(73);
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * Empties message for a fresh reveal, takes the title from column 0 and restarts the clock.
     * Past the last row it only sets show to false, leaving index at talk.length so touch and poi
     * stop acting.
     */
    public static final void nextTalk(TalkView _this) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(75);
            _this.index++;
            thread.onStatementStart(76);
            _this.index_str = 0;
            thread.onStatementStart(77);
            if(_this.index < _this.talk.length)
            {
                thread.onStatementStart(78);
                _this.message.settext("");
                thread.onStatementStart(79);
                _this.setTitle(_this.talk[_this.index][0]);
                thread.onStatementStart(80);
                _this.nowtime = 0;
                thread.onStatementStart(82);
                return;
            } else
            {
                thread.onStatementStart(77);
                _this.show = false;
                thread.onStatementStart(77);
                return;
            }
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * Starts the title at size 60 and lowers it one unit at a time until the measured text fits in
     * title.w less 10; a 300-wide title needs 290 or less, and text that already fits keeps 60.
     */
    public static final void setTitle(TalkView _this, String text) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("text", 1);
            thread.onVariableWrite(1, text);
            thread.onStatementStart(84);
            _this.title.settext(text);
            thread.onStatementStart(85);
            _this.title.settextsize(60);
            thread.onStatementStart(86);
            while(_this.title.textPaint.measureText(text) > _this.title.w - 10) 
            {
                thread.onStatementStart(87);
                _this.title.settextsize((int)(_this.title.textPaint.getTextSize() - 1.0F));
            }
            thread.onStatementStart(89);
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * Resizes only the title; the message position, set in the constructor from the title's
     * bottom, stays as it was.
     */
    public static final void setTitleSize(TalkView _this, float w, float h) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onFloatVariableDeclare("w", 1);
            thread.onVariableWrite(1, w);
            thread.onFloatVariableDeclare("h", 2);
            thread.onVariableWrite(2, h);
            thread.onStatementStart(94);
            _this.title.setsize(w, h);
            thread.onStatementStart(95);
        }
        finally {
            thread.onMethodExit();
        }
    }

    public static final void setTitleBitmap(TalkView _this, Bitmap bmp) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("bmp", 1);
            thread.onVariableWrite(1, bmp);
            thread.onStatementStart(97);
            _this.title.setbitmap(bmp);
            thread.onStatementStart(98);
        }
        finally {
            thread.onMethodExit();
        }
    }

    public static final void setMessBitmap(TalkView _this, Bitmap bmp) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("bmp", 1);
            thread.onVariableWrite(1, bmp);
            thread.onStatementStart(100);
            _this.message.setbitmap(bmp);
            thread.onStatementStart(101);
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * Zero or more is the wait counted in poi after a line is fully shown; negative disables
     * auto-advance.
     */
    public static final void setAutotime(TalkView _this, int time) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onIntVariableDeclare("time", 1);
            thread.onVariableWrite(1, time);
            thread.onStatementStart(103);
            _this.autotime = time;
            thread.onStatementStart(104);
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * showtime is the interval between revealed characters, in the units of Screen7e.delay: speed
     * 20 gives 50. Speed 0 makes the division infinite and the int cast gives Integer.MAX_VALUE;
     * speeds above 1000 give 0.
     */
    public static final void setshowTextSpeed(TalkView _this, float speed) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onFloatVariableDeclare("speed", 1);
            thread.onVariableWrite(1, speed);
            thread.onStatementStart(106);
            _this.showtime = (int)(1000F / speed);
            thread.onStatementStart(107);
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * Setting index to -1 lets nextTalk land on row 0 and load its title; an empty array hides the
     * view at once.
     */
    public static final void setTexts(TalkView _this, String texts[][]) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("texts", 1);
            thread.onVariableWrite(1, texts);
            thread.onStatementStart(109);
            _this.talk = texts;
            thread.onStatementStart(111);
            _this.index = -1;
            thread.onStatementStart(112);
            _this.nextTalk();
            thread.onStatementStart(113);
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * Changes only index; index_str, nowtime and the text already in message and title are kept.
     */
    public static final void setindex(TalkView _this, int index) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onIntVariableDeclare("index", 1);
            thread.onVariableWrite(1, index);
            thread.onStatementStart(115);
            _this.index = index;
            thread.onStatementStart(116);
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * With f false, any release advances the dialog, not only one on message.
     */
    public static final void setTouchinSize(TalkView _this, boolean f) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onBoolVariableDeclare("insize", 1);
            thread.onVariableWrite(1, f);
            thread.onStatementStart(118);
            _this.insize = f;
            thread.onStatementStart(119);
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * Does not rewind index, so after the last row the view draws again but touch and poi skip the
     * finished dialog.
     */
    public static final void show(TalkView _this) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(121);
            _this.show = true;
            thread.onStatementStart(122);
        }
        finally {
            thread.onMethodExit();
        }
    }

    /**
     * Freezes the dialog where it is, so show resumes from the same row and character.
     */
    public static final void dismiss(TalkView _this) {
        final ADRTThread thread = ADRT.onMethodEnter(393);
        try {
            thread.onThisAvailable(_this);
            thread.onStatementStart(124);
            _this.show = false;
            thread.onStatementStart(125);
        }
        finally {
            thread.onMethodExit();
        }
    }
}
