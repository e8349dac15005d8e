/*
 * Checks Actor movement, frame animation and attack timing, and that ActorInfo hands its
 * constructor values to setData. actor() gives four directions of two frames, each frame one pixel
 * larger than the one before, so the drawn bitmap's size tells which frame is showing.
 */
package com.velsaza.test.actors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.velsaza.test.RecordingCanvas;
import com.velsaza.test.ScreenTest;

import java.util.List;

import org.junit.Test;

public class ActorTest extends ScreenTest {
	int attacks;

	Actor actor() {
		Actor actor = new Actor(40, 40) {
			@Override
			public void attack() {
				attacks++;
			}
		};
		Bitmap[][] frames = new Bitmap[4][2];
		for (Bitmap[] direction : frames)
			for (int i = 0; i < direction.length; i++)
				direction[i] = Bitmap.createBitmap(40 + i, 40 + i, Bitmap.Config.ARGB_8888);
		actor.setmoveBitmaps(frames, 200);
		return actor;
	}

	@Test
	public void movesByDirectionAndSpeedWhileStarted() {
		Actor actor = actor();
		actor.setposition(100, 100);
		actor.setspeed(3);
		// With fx 2 and speed 3, four ticks take x from 100 to 88 and leave y alone; an atk_time
		// of -1 keeps attacks at zero.
		actor.fx = 2;
		actor.atk_time = -1;
		actor.start();
		for (int i = 0; i < 4; i++)
			actor.poi();
		assertEquals(88, actor.x, 0);
		assertEquals(100, actor.y, 0);
		RecordingCanvas canvas = new RecordingCanvas();
		for (int i = 0; i < 6; i++)
			actor.Draw(canvas);
		// Each draw records a translate then a drawBitmap, so index 11 is the sixth draw's bitmap,
		// by which point the second frame shows.
		assertEquals(List.of("translate 88.0,100.0", "drawBitmap 40x40 at 0.0,0.0"), canvas.calls.subList(0, 2));
		assertEquals("drawBitmap 41x41 at 0.0,0.0", canvas.calls.get(11));
		// Once stopped, ticks no longer move the actor and drawing returns to the first frame.
		actor.stop();
		actor.poi();
		assertEquals(88, actor.x, 0);
		canvas = new RecordingCanvas();
		actor.Draw(canvas);
		actor.Draw(canvas);
		assertEquals("drawBitmap 40x40 at 0.0,0.0", canvas.calls.get(3));
		assertEquals(0, attacks);
	}

	@Test
	public void attacksEveryAttackTime() {
		Actor actor = actor();
		// At an atk_time of 100 an attack comes on every fifth tick, and this happens without
		// start being called.
		actor.atk_time = 100;
		for (int i = 0; i < 4; i++)
			actor.poi();
		assertEquals(0, attacks);
		actor.poi();
		assertEquals(1, attacks);
		for (int i = 0; i < 5; i++)
			actor.poi();
		assertEquals(2, attacks);
	}

	@Test
	public void infoSubclassesReceiveTheirValues() {
		class Hero extends ActorInfo {
			/**
			 * data has no initializer, so the value setData stores while the super constructor
			 * runs is not reset once that constructor returns.
			 */
			Object[] data;

			Hero(Object... values) {
				super(values);
			}

			@Override
			public void setData(Object[] obj) {
				data = obj;
			}
		}
		assertArrayEquals(new Object[] { "Ann", 30 }, new Hero("Ann", 30).data);
	}
}
