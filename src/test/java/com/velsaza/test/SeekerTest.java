/*
 * Touches the two seek bars, Seeker and seek, and logs their start, seeking and stop reports. Both
 * span 100 to 300 across with a max of 10, so a point's index is its share of the width times 10:
 * 172 gives 3.6, expected as 4, while points past either end clamp to 0 or 10. Seeker ignores
 * presses until made seekable; seek starts only on a press inside it.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SeekerTest extends ScreenTest {

	@Test
	public void seekerSetsTheIndexOnlyOnceSeekable() {
		Seeker seeker = new Seeker(100, 100, 200, 40);
		seeker.setmax(10);
		List<String> heard = new ArrayList<>();
		seeker.setseeklistener(new Seeker.Seeklistener() {
			public void startseek() { heard.add("start"); }
			public void seeking(int index) { heard.add("seeking " + index); }
			public void stopseek(int index) { heard.add("stop " + index); }
		});
		// Not seekable yet, so this press leaves the index at 0 and reports nothing.
		seeker.touch(at(MotionEvent.ACTION_DOWN, 172, 120));
		assertEquals(0, seeker.getindex());
		seeker.setseekable(true);
		// Now the same press sets index 4 but reports only start, not seeking.
		seeker.touch(at(MotionEvent.ACTION_DOWN, 172, 120));
		assertEquals(4, seeker.getindex());
		// The move far past the right end clamps to 10; the lift left of the bar clamps to 0.
		seeker.touch(at(MotionEvent.ACTION_MOVE, 700, 500));
		seeker.touch(at(MotionEvent.ACTION_UP, 40, 120));
		assertEquals(Arrays.asList("start", "seeking 10", "stop 0"), heard);

		// Without a listener the up still ends the seek.
		seeker.setseeklistener(null);
		seeker.touch(at(MotionEvent.ACTION_DOWN, 172, 120));
		seeker.touch(at(MotionEvent.ACTION_UP, 172, 120));
		// A move after the lift no longer changes the index, so it stays at 4.
		seeker.touch(at(MotionEvent.ACTION_MOVE, 700, 500));
		assertEquals(4, seeker.getindex());

		seeker.setbitmap(bitmap(200, 40));
		seeker.setbgbitmap(bitmap(200, 40));
		seeker.setIndexDrawer(index -> "Lv " + index);
		seeker.setindex(7);
		RecordingCanvas canvas = new RecordingCanvas();
		seeker.Draw(canvas);
		assertTrue(canvas.has("drawText Lv 7 at 150.0,80.0"));
	}

	@Test
	public void seekStartsOnlyOnAPressInside() {
		seek bar = new seek(100, 100, 200, 40);
		bar.setmax(10);
		List<String> heard = new ArrayList<>();
		bar.setseeklistener(new seek.Seeklistener() {
			public void startseek() { heard.add("start"); }
			public void seeking(int index) { heard.add("seeking " + index); }
			public void stopseek(int index) { heard.add("stop " + index); }
		});
		// A press at 500 is outside the bar, so no seek starts and the later lift inside changes
		// nothing.
		bar.touch(at(MotionEvent.ACTION_DOWN, 500, 120));
		bar.touch(at(MotionEvent.ACTION_UP, 172, 120));
		assertEquals(0, bar.getindex());
		// The press at 240 starts the seek with no seeking report; the move is far below the bar
		// yet still seeks by x to 4; the lift at 900 clamps to 10.
		bar.touch(at(MotionEvent.ACTION_DOWN, 240, 120));
		bar.touch(at(MotionEvent.ACTION_MOVE, 172, 400));
		bar.touch(at(MotionEvent.ACTION_UP, 900, 120));
		assertEquals(10, bar.getindex());
		assertEquals(Arrays.asList("start", "seeking 4", "stop 10"), heard);

		bar.setseeklistener(null);
		bar.touch(at(MotionEvent.ACTION_DOWN, 172, 120));
		bar.touch(at(MotionEvent.ACTION_UP, 172, 120));
		// With no seek under way, a press outside leaves the index at 4.
		bar.touch(at(MotionEvent.ACTION_DOWN, 900, 120));
		assertEquals(4, bar.getindex());
	}
}
