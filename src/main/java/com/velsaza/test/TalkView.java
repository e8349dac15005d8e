/*
 * Shows a dialog box on top of GameView: a title Lable with a message Lable below it, filled from
 * rows given to setTexts. Each poi tick reveals the current text one character at a time and can
 * move to the next row after autotime; a finger release finishes or advances the line, and passing
 * the last row hides the view. Each public method forwards to TalkView$0$debug when adrt$enabled
 * is set and otherwise runs the same logic inline.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

public class TalkView extends GameView {
	/**
	 * Clock for the reveal and the auto-advance wait, raised by Screen7e.delay per tick and reset
	 * on each line change.
	 */
	int nowtime;
	/**
	 * Interval between revealed characters, set only by setshowTextSpeed.
	 */
	int showtime;
	int index; // talk的下标
	int index_str; // index对应str
	/**
	 * Wait after a fully shown line before nextTalk; negative disables it.
	 */
	int autotime;
	boolean show;
	/**
	 * When true, a release must land on message to count.
	 */
	boolean insize;

	public Lable title;
	public Lable message;
	/**
	 * Column 0 is the title, column 1 the text, and an optional column 2 is checked in poi.
	 */
	String[][] talk;

	// 调试器开启时转到 TalkView$0$debug 执行
	private static boolean adrt$enabled;

	static {
		// The same id is passed to each onMethodEnter in TalkView$0$debug.
		ADRT.onClassLoad(393L, "com.velsaza.test.TalkView");
	}

	public TalkView() {
		super();
		if (!adrt$enabled) {
			autotime = -1;
			insize = true;
			title = new Lable();
			title.setposition(0.05f * Screen7e.fblx_raw, 0);
			title.settextsize(60);
			title.setsize(300, 70);
			message = new Lable();
			// The message starts at the title's x, 20 below its bottom, so it relies on the title
			// size set just above.
			message.setposition(title.x, title.getbottom() + 20);
			message.setsize(0.85f * Screen7e.fblx_raw, 400);
			message.setgravity(Lable.LEFT | Lable.TOP);

			addview(title);
			addview(message);

			// Moves the whole view so the message bottom sits at 0.9375 of the design height, 1800
			// of 1920.
			setposition(0, 0.9375f * Screen7e.fbly_raw - message.getbottom());
			return;
		}
		// Repeats the layout above with statement marks; a layout change must be made in both
		// branches.
		ADRTThread thread = ADRT.onMethodEnter(393L);
		try {
			thread.onStatementStart(12);
			thread.onThisAvailable(this);
			autotime = -1;
			insize = true;
			thread.onStatementStart(13);
			title = new Lable();
			thread.onStatementStart(14);
			title.setposition(0.05f * Screen7e.fblx_raw, 0);
			thread.onStatementStart(15);
			title.settextsize(60);
			thread.onStatementStart(16);
			title.setsize(300, 70);
			thread.onStatementStart(17);
			message = new Lable();
			thread.onStatementStart(18);
			message.setposition(title.x, title.getbottom() + 20);
			thread.onStatementStart(19);
			message.setsize(0.85f * Screen7e.fblx_raw, 400);
			thread.onStatementStart(20);
			message.setgravity(Lable.LEFT | Lable.TOP);
			thread.onStatementStart(21);
			addview(title);
			thread.onStatementStart(22);
			addview(message);
			thread.onStatementStart(23);
			setposition(0, 0.9375f * Screen7e.fbly_raw - message.getbottom());
			thread.onStatementStart(24);
		} finally {
			thread.onMethodExit();
		}
	}

	@Override
	public void Draw(Canvas canvas) {
		if (adrt$enabled) {
			TalkView$0$debug.Draw(this, canvas);
			return;
		}
		if (!show)
			return;
		super.Draw(canvas);
	}

	@Override
	public boolean touch(MotionEvent event) {
		if (adrt$enabled) {
			return TalkView$0$debug.touch(this, event);
		}
		if (!show)
			return false;
		if (event.getAction() == MotionEvent.ACTION_UP
				&& (!insize || (insize && message.pz(getX(event) - x, getY(event) - y)))
				&& index < talk.length) // 抬起并点击在框中时
		{
			if (index_str >= talk[index][1].length()) // 点击完毕后下一个对话
			{
				nextTalk();
			} else {
				completeText(); // 点击没完毕就完成对话
			}

		}
		return false;
	}

	@Override
	public void poi() {
		if (adrt$enabled) {
			TalkView$0$debug.poi(this);
			return;
		}
		if (!show)
			return;
		super.poi();
		if (index < talk.length) {
			if (index_str >= talk[index][1].length()) {
				if (autotime >= 0)// 对话结束后
				{
					if(talk[index].length>2&&talk[index][2].equals("点击进入下个对话"))
						return ;
					if (nowtime >= autotime)
						nextTalk();
					else
						nowtime += Screen7e.delay;
				}
			}
			else
			if (nowtime >= showtime)// 逐渐显示未完成时
			{
				// Same reveal step as in TalkView$0$debug.poi; the two must stay alike.
				nowtime %= showtime;
				message.append(talk[index][1].charAt(index_str) + "");
				index_str++;
				if (index_str >= talk[index][1].length()) {
					nowtime = 0;
				}
			} else // 逐渐显示未完成时
			{
				nowtime += Screen7e.delay;
			}

		}

	}

	public void completeText() {
		if (adrt$enabled) {
			TalkView$0$debug.completeText(this);
			return;
		}
		message.settext(talk[index][1]);
		index_str = talk[index][1].length();
	}

	public void nextTalk() {
		if (adrt$enabled) {
			TalkView$0$debug.nextTalk(this);
			return;
		}
		index++;
		index_str = 0;
		if (index < talk.length) {
			message.settext("");
			setTitle(talk[index][0]);
			nowtime = 0;
		} else // 结束对话
		{
			show = false;
		}
	}

	public void setTitle(String text) {
		if (adrt$enabled) {
			TalkView$0$debug.setTitle(this, text);
			return;
		}
		title.settext(text);
		title.settextsize(60);
		// Re-measures after each one-unit drop, since textPaint follows settextsize.
		while (title.textPaint.measureText(text) > title.w - 10) {
			title.settextsize((int) (title.textPaint.getTextSize() - 1));
		}
	}

	public void setTitleSize(float w, float h) {
		if (adrt$enabled) {
			TalkView$0$debug.setTitleSize(this, w, h);
			return;
		}
		title.setsize(w, h);
	}

	public void setTitleBitmap(Bitmap bmp) {
		if (adrt$enabled) {
			TalkView$0$debug.setTitleBitmap(this, bmp);
			return;
		}
		title.setbitmap(bmp);
	}

	public void setMessBitmap(Bitmap bmp) {
		if (adrt$enabled) {
			TalkView$0$debug.setMessBitmap(this, bmp);
			return;
		}
		message.setbitmap(bmp);
	}

	public void setAutotime(int time) {
		if (adrt$enabled) {
			TalkView$0$debug.setAutotime(this, time);
			return;
		}
		this.autotime = time;
	}

	public void setshowTextSpeed(float speed) // 显示-s
	{
		if (adrt$enabled) {
			TalkView$0$debug.setshowTextSpeed(this, speed);
			return;
		}
		showtime = (int) (1000 / speed);
	}

	public void setTexts(String[][] texts) {
		if (adrt$enabled) {
			TalkView$0$debug.setTexts(this, texts);
			return;
		}
		this.talk = texts;
		index = -1;
		nextTalk();
	}

	public void setindex(int index) {
		if (adrt$enabled) {
			TalkView$0$debug.setindex(this, index);
			return;
		}
		this.index = index;
	}

	public void setTouchinSize(boolean f) {
		if (adrt$enabled) {
			TalkView$0$debug.setTouchinSize(this, f);
			return;
		}
		insize = f;
	}

	public void show() {
		if (adrt$enabled) {
			TalkView$0$debug.show(this);
			return;
		}
		show = true;
	}

	public void dismiss() {
		if (adrt$enabled) {
			TalkView$0$debug.dismiss(this);
			return;
		}
		show = false;
	}

	/**
	 * Static bridges let TalkView$0$debug run GameView's Draw and poi on a given instance.
	 */
	static void accessSuperDraw(TalkView view, Canvas canvas) {
		view.super$Draw(canvas);
	}

	static void accessSuperPoi(TalkView view) {
		view.super$poi();
	}

	/**
	 * Private, so GameView's implementation is reached only through the static bridges above.
	 */
	private void super$Draw(Canvas canvas) {
		super.Draw(canvas);
	}

	private void super$poi() {
		super.poi();
	}
}
