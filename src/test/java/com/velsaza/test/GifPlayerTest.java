/*
 * Loads one GIF asset through every setter, including a missing asset name that must not throw. It
 * then checks that two Draws leave giftime at 40. It also checks that Draw translates to the box
 * and rotates about the 40x20 centre (20, 10), and that setAlpha reaches pai.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GifPlayerTest extends ScreenTest {

	@Test
	public void loadsFromAStreamAFileOrAnAssetAndDrawsTransformedOnItsClock() throws Exception {
		GifPlayer gif = new GifPlayer(100, 200, 40, 20);
		gif.setResource_assets("spin.gif");
		try (InputStream in = Screen7e.am.open("spin.gif")) {
			gif.setResource(in);
		}
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "spin.gif");
		try (InputStream in = Screen7e.am.open("spin.gif"); FileOutputStream out = new FileOutputStream(file)) {
			// The asset is copied into the cache dir so the path setter has a real file to read.
			in.transferTo(out);
		}
		gif.setResource(file.getPath());
		gif.setResource_assets("missing.gif");

		gif.setangle(90);
		RecordingCanvas canvas = new RecordingCanvas();
		gif.Draw(canvas);
		gif.Draw(canvas);
		assertEquals(40, gif.giftime);
		assertEquals(List.of("translate 100.0,200.0", "translate 20.0,10.0", "rotate 90.0", "translate -20.0,-10.0"),
				canvas.calls.subList(0, 4));
		gif.setAlpha(128);
		assertEquals(128, gif.pai.getAlpha());
	}
}
