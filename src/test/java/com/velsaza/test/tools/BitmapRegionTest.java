/*
 * Cuts a small sheet into tiles with BitmapRegion and checks each tile's size and which tile it
 * is.
 */
package com.velsaza.test.tools;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.velsaza.test.ScreenTest;

import org.junit.Test;

public class BitmapRegionTest extends ScreenTest {

	/** A 3x2 grid of 10x8 tiles whose top-left pixels number the tiles in row order. */
	static Bitmap sheet() {
		Bitmap sheet = Bitmap.createBitmap(30, 16, Bitmap.Config.ARGB_8888);
		for (int row = 0; row < 2; row++)
			for (int col = 0; col < 3; col++)
				sheet.setPixel(col * 10, row * 8, 0xff000000 | (row * 3 + col + 1));
		return sheet;
	}

	static int tile(Bitmap b) {
		assertEquals(10, b.getWidth());
		assertEquals(8, b.getHeight());
		// Reads the tile number from the low byte of the top-left pixel.
		return b.getPixel(0, 0) & 0xff;
	}

	@Test
	public void tilesComeInRowOrderWithTheirSizes() {
		Bitmap sheet = sheet();
		// Cutting 10 by 8 from (10,8) gives row 1, column 1: tile 5.
		assertEquals(5, tile(BitmapRegion.region(sheet, 10, 8, 10, 8)));
		assertEquals(1, tile(BitmapRegion.region(sheet, 10, 8)));
		Bitmap[] wh = BitmapRegion.splitwh(sheet, 10, 8);
		Bitmap[] split = BitmapRegion.split(sheet, 3, 2);
		Bitmap[][] grid = BitmapRegion.split2d(sheet, 3, 2);
		assertEquals(6, wh.length);
		assertEquals(6, split.length);
		for (int i = 0; i < 6; i++) {
			assertEquals(i + 1, tile(wh[i]));
			assertEquals(i + 1, tile(split[i]));
			// split2d indexes by row then column, so i / 3 and i % 3 pick the same tile as
			// position i.
			assertEquals(i + 1, tile(grid[i / 3][i % 3]));
		}
	}
}
