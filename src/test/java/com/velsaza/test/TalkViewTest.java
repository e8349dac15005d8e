/*
 * Plays a three-entry TalkView, each entry a title followed by its text, and checks that text
 * types out on ticks, a tap finishes or advances it, auto time advances it, and the view hides
 * after the last entry. ticks calls poi directly, and tap lifts a finger at the message's centre.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

public class TalkViewTest extends ScreenTest {

	static void ticks(TalkView talk, int n) {
		for (int i = 0; i < n; i++)
			talk.poi();
	}

	static void tap(TalkView talk) {
		float x = talk.x + talk.message.getposition_center().x;
		float y = talk.y + talk.message.getposition_center().y;
		talk.touch(at(MotionEvent.ACTION_UP, x, y));
	}

	@Test
	public void typesOutAdvancesOnTapOrTimeAndHidesAtTheEnd() {
		TalkView talk = new TalkView();
		// The message is 0.85 of the 1080 design width and ends 1800 down.
		assertEquals(0.85f * 1080, talk.message.w, 0.01);
		assertEquals(1800, talk.y + talk.message.getbottom(), 0.01);
		talk.setshowTextSpeed(50);
		talk.setTexts(new String[][] { { "Ann", "Hello" }, { "Bob", "Yes", "点击进入下个对话" }, { "Cy", "Go" } });
		talk.show();
		assertEquals("Ann", talk.title.text.toString());
		// Four ticks at a show speed of 50 have typed two characters.
		ticks(talk, 4);
		assertEquals("He", talk.message.text.toString());
		// The first tap completes the text; the second moves to the next entry with an empty
		// message.
		tap(talk);
		assertEquals("Hello", talk.message.text.toString());
		tap(talk);
		assertEquals("Bob", talk.title.text.toString());
		assertEquals("", talk.message.text.toString());

		talk.setAutotime(100);
		// Bob's entry carries a third string; twenty ticks past its full text still leave Bob
		// showing, so a tap moves on.
		ticks(talk, 6);
		assertEquals("Yes", talk.message.text.toString());
		ticks(talk, 20);
		assertEquals("Bob", talk.title.text.toString());
		tap(talk);
		ticks(talk, 4);
		assertEquals("Go", talk.message.text.toString());
		// After Go is fully out, five ticks keep the view shown and the sixth hides it; a tap
		// after that changes nothing.
		ticks(talk, 5);
		assertTrue(talk.show);
		ticks(talk, 1);
		assertFalse(talk.show);
		tap(talk);
		assertEquals("Go", talk.message.text.toString());
	}
}
