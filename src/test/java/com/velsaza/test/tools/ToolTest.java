/*
 * Exercises the inherited tool helper under Robolectric: distances and bitmap loading, scaling and
 * rotation, reading, writing and copying files between assets and the storage root, and a
 * plain-text key/value save format. Each test only calls tool and asserts on what it returns, so
 * these expected values pin down the helper's behaviour. The file test writes under
 * Screen7e.FILE_SD and later steps read back what earlier steps wrote, so its steps must stay in
 * order.
 */
package com.velsaza.test.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import com.velsaza.test.Screen7e;
import com.velsaza.test.ScreenTest;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class ToolTest extends ScreenTest {

	@Test
	public void distancesAndBitmapsLoadedScaledAndRotated() {
		// Points (1,1) and (4,5) differ by 3 and 4, giving 5; the Vec2 form below reaches 5 with a
		// negative x, so the sign of a difference does not matter.
		assertEquals(5, tool.cd(1, 1, 4, 5), 1e-9);
		assertEquals(5, tool.cd(new Vec2(0, 0), new Vec2(-3, 4)), 1e-9);
		Bitmap ball = tool.loadbitmap("ball.png");
		assertEquals(40, ball.getWidth());
		assertEquals(20, ball.getHeight());
		assertNull(tool.loadbitmap("missing.png"));
		Bitmap sized = tool.loadbitmap("ball.png", 80, 10);
		assertEquals(80, sized.getWidth());
		assertEquals(10, sized.getHeight());
		// A zero or negative target size hands back the same bitmap object, not a copy.
		assertSame(ball, tool.ScaleTo(ball, 0, 10));
		assertSame(ball, tool.ScaleTo(ball, 10, -1));
		// The factors apply per axis: 40x20 times 2 and 3 gives 80x60.
		Bitmap twice = tool.Scale(ball, 2, 3);
		assertEquals(80, twice.getWidth());
		assertEquals(60, twice.getHeight());
		// A quarter turn swaps the sides of the 40x20 ball to 20x40.
		Bitmap turned = tool.rotateToFit(ball, 90);
		assertEquals(20, turned.getWidth());
		assertEquals(40, turned.getHeight());
	}

	@Test
	@Config(shadows = DeviceAssetList.class)
	public void assetAndStorageFilesReadWriteAndCopy() throws Exception {
		// The storage root is created first; later writes and copies expect it to exist.
		new File(Screen7e.FILE_SD).mkdirs();
		assertEquals("hp=10;\n", tool.readwb("data/a.txt"));
		assertNull(tool.readwb("missing.txt"));
		tool.writewb("level=3;", "saves/slot1.txt");
		assertEquals("level=3;", tool.readwbsd("saves/slot1.txt"));
		String slot = Screen7e.FILE_SD + "/saves/slot1.txt";
		assertEquals("level=3;", tool.readwbfile(slot));
		assertNull(tool.readwbsd("saves/none.txt"));

		File copy = new File(Screen7e.FILE_SD, "saves/slot2.txt");
		tool.fileChannelCopy(new FileInputStream(slot), copy);
		assertEquals("level=3;", tool.readwbfile(copy.getPath()));
		// With false, an existing target is left as is; the two-argument form overwrites it.
		tool.copyBigDataToSD(copy.getPath(), "data/a.txt", false);
		assertEquals("level=3;", tool.readwbfile(copy.getPath()));
		tool.copyBigDataToSD(copy.getPath(), "data/a.txt");
		assertEquals("hp=10;\n", tool.readwbfile(copy.getPath()));

		String out = Screen7e.FILE_SD + "/copied/data";
		tool.copyAssetsDatas(out, "data");
		assertEquals("hp=10;\n", tool.readwbfile(out + "/a.txt"));
		assertEquals("tile\n", tool.readwbfile(out + "/maps/b.txt"));
		tool.writewb("changed", "copied/data/a.txt");
		// A trailing slash on the asset folder is accepted, and an existing copy keeps its edited
		// text until true forces the overwrite.
		tool.copyAssetsDatas(out, "data/");
		assertEquals("changed", tool.readwbfile(out + "/a.txt"));
		tool.copyAssetsDatas(out, "data", true);
		assertEquals("hp=10;\n", tool.readwbfile(out + "/a.txt"));
	}

	@Test
	public void keyValueStrings() {
		String save = tool.putkey("", "hp", "10");
		save = tool.putkey(save, "mp", "4");
		// Putting an existing key replaces its value in place, so hp stays ahead of mp.
		save = tool.putkey(save, "hp", "25");
		assertEquals("hp=25;\nmp=4;\n", save);
		assertEquals("25", tool.getkey(save, "hp", "0"));
		assertEquals("0", tool.getkey(save, "gold", "0"));
		save = tool.putkeys(save, "pos", new Object[] { 3, 7 });
		assertArrayEquals(new String[] { "3", "7" }, tool.getkeys(save, "pos", null));
		assertArrayEquals(new String[] { "none" }, tool.getkeys(save, "size", new String[] { "none" }));
		save = tool.putitem(save, "bag", "sword");
		save = tool.putitem(save, "bag", "shield");
		assertEquals("shield", tool.getitem(save, "bag", ""));
		assertEquals("-", tool.getitem(save, "box", "-"));
		// Plain keys are stored as key=value;, lists as key:a,b; and items as key{value}, each on
		// its own line, and putitem replaces rather than adds.
		assertEquals("hp=25;\nmp=4;\npos:3,7;\nbag{shield}\n", save);
		// Characters from index 1 up to but not including 2 are replaced, so b becomes the dash.
		assertEquals("a-c", tool.replace_str("abc", 1, 2, "-"));
		// Text that is not a number, and null, both become 0.
		assertArrayEquals(new int[] { 12, 0, 0 }, tool.str2int(new String[] { "12", "x", null }));
		assertArrayEquals(new float[] { 1.5f, 0 }, tool.str2float(new String[] { "1.5", "one" }), 0);
		String[] filled = new String[3];
		assertSame(filled, tool.setArray(filled, "-"));
		assertArrayEquals(new String[] { "-", "-", "-" }, filled);

		// A key inside a longer key's name is another key.
		save = tool.putkey("maxhp=30;\nendpos:1,2;\nschoolbag{book}\n", "hp", "5");
		// Matches need the whole key, so pos and bag are appended rather than matched inside
		// endpos and schoolbag.
		save = tool.putkeys(save, "pos", new Object[] { 4 });
		save = tool.putitem(save, "bag", "pen");
		assertEquals("maxhp=30;\nendpos:1,2;\nschoolbag{book}\nhp=5;\npos:4;\nbag{pen}\n", save);
		assertEquals("5", tool.getkey(save, "hp", "0"));
		assertEquals("0", tool.getkey("maxhp=30;", "hp", "0"));
		assertArrayEquals(new String[] { "4" }, tool.getkeys(save, "pos", null));
		assertEquals("pen", tool.getitem(save, "bag", ""));
	}
}
