/*
 * Drives a Rocker through touch sequences and checks the start, moving and stop reports its
 * listener gets, each logged in heard as a kind (0 start, 1 moving, 2 stop), an angle and a
 * distance. Every test builds the same rocker: a 200 by 200 back at (100,100), so its centre sits
 * at (200,200), with a real centre also at (200,200) and a dist_off of 300. The expected angles
 * put a point right of the centre at PI/2, above it at PI and left of it at 3PI/2.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.velsaza.test.tools.Vec2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RockerTest extends ScreenTest {
	final List<float[]> heard = new ArrayList<>();

	Rocker rocker() {
		Rocker rocker = new Rocker(100, 100, 200, 200);
		rocker.setbitmap_back(bitmap(200, 200));
		rocker.setbitmap_center(bitmap(60, 60));
		rocker.setrealcenter(new Vec2(200, 200));
		rocker.setdist_off(300);
		rocker.setMoveLinsener(new Rocker.MoveListener() {
			public void startmove(float angle, float distance) { heard.add(new float[] { 0, angle, distance }); }
			public void moving(float angle, float distance) { heard.add(new float[] { 1, angle, distance }); }
			public void stopmove(float angle, float distance) { heard.add(new float[] { 2, angle, distance }); }
		});
		return rocker;
	}

	/**
	 * Distances get 0.05 of slack because every point passes through the screen-pixel scaling of
	 * at() and pointers(); angles get 1e-3.
	 */
	void assertHeard(int i, float kind, double angle, double distance) {
		assertEquals(kind, heard.get(i)[0], 0);
		assertEquals(angle, heard.get(i)[1], 1e-3);
		assertEquals(distance, heard.get(i)[2], 0.05);
	}

	@Test
	public void aPressInTheBackStartsMovesAndStops() {
		Rocker rocker = rocker();
		// The press at (250,200) is 50 right of the centre, giving a start at PI/2 and 50; the
		// moves to (200,100) and (140,200) give PI at 100 and 3PI/2 at 60.
		rocker.touch(at(MotionEvent.ACTION_DOWN, 250, 200));
		rocker.touch(at(MotionEvent.ACTION_MOVE, 200, 100));
		rocker.touch(at(MotionEvent.ACTION_MOVE, 140, 200));
		rocker.touch(at(MotionEvent.ACTION_UP, 140, 200));
		// A move after the lift must report nothing, which the count of four checks.
		rocker.touch(at(MotionEvent.ACTION_MOVE, 250, 200));
		assertEquals(4, heard.size());
		assertHeard(0, 0, Math.PI / 2, 50);
		assertHeard(1, 1, Math.PI, 100);
		assertHeard(2, 1, Math.PI * 3 / 2, 60);
		assertHeard(3, 2, Math.PI * 3 / 2, 60);
	}

	@Test
	public void aSecondFingerMovesTheRockerAndLeavesItReadyForTheNextTouch() {
		Rocker rocker = rocker();
		// Puts pointer index 1 in the action bits, so POINTER_DOWN and POINTER_UP name the second
		// finger.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		// The first finger lands far outside the rocker at (900,900), so only the second finger
		// grabs the knob; its lift stops the rocker, and the first finger's later move and lift
		// report nothing.
		rocker.touch(pointers(MotionEvent.ACTION_DOWN, 900, 900));
		rocker.touch(pointers(MotionEvent.ACTION_POINTER_DOWN | second, 900, 900, 250, 200));
		rocker.touch(pointers(MotionEvent.ACTION_MOVE, 900, 900, 200, 100));
		rocker.touch(pointers(MotionEvent.ACTION_POINTER_UP | second, 900, 900, 200, 100));
		rocker.touch(pointers(MotionEvent.ACTION_MOVE, 900, 850));
		rocker.touch(pointers(MotionEvent.ACTION_UP, 900, 850));
		// A fresh single press must start the rocker again, showing the second finger's lift left
		// no stale grab.
		rocker.touch(at(MotionEvent.ACTION_DOWN, 250, 200));
		rocker.touch(at(MotionEvent.ACTION_UP, 250, 200));
		assertEquals(5, heard.size());
		assertHeard(0, 0, Math.PI / 2, 50);
		assertHeard(1, 1, Math.PI, 100);
		assertHeard(2, 2, Math.PI, 100);
		assertHeard(3, 0, Math.PI / 2, 50);
		assertHeard(4, 2, Math.PI / 2, 50);
	}

	@Test
	public void aFingerDownBelowTheGrabbingOneLeavesTheKnobOnIt() {
		Rocker rocker = rocker();
		rocker.touch(pointers(MotionEvent.ACTION_DOWN, 250, 200));
		// A new pointer comes down at index 0, pushing the grabbing finger to index 1; the knob is
		// expected to stay with that finger, so its move reports PI at 100 and its lift the stop.
		rocker.touch(pointers(MotionEvent.ACTION_POINTER_DOWN, 900, 900, 250, 200));
		rocker.touch(pointers(MotionEvent.ACTION_MOVE, 900, 900, 200, 100));
		rocker.touch(pointers(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				900, 900, 200, 100));
		assertEquals(3, heard.size());
		assertHeard(1, 1, Math.PI, 100);
		assertHeard(2, 2, Math.PI, 100);
	}

	@Test
	public void aPressNearTheRealCentrePullsTheRockerToIt() {
		Rocker rocker = rocker();
		// (400,200) lies 200 from the real centre, inside the 300 of dist_off, so the rocker is
		// expected at x 200, y 100 and the start reports that distance of 200.
		rocker.touch(at(MotionEvent.ACTION_DOWN, 400, 200));
		assertEquals(200, rocker.x, 0.05);
		assertEquals(100, rocker.y, 0.05);
		assertHeard(0, 0, Math.PI / 2, 200);
		rocker.touch(at(MotionEvent.ACTION_UP, 400, 200));
		// After the lift, a press at (900,900) is beyond that reach and adds nothing, leaving only
		// the start and the stop.
		rocker.touch(at(MotionEvent.ACTION_DOWN, 900, 900));
		assertEquals(1 + 1, heard.size());
	}
}
