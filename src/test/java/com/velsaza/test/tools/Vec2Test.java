/*
 * Checks Vec2 arithmetic, where add, minus and multiply change the vector itself, plus dot
 * product, length, unit vector and mirroring.
 */
package com.velsaza.test.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Vec2Test {

	static void assertVec(float x, float y, Vec2 v) {
		assertEquals(x, v.x, 1e-5);
		assertEquals(y, v.y, 1e-5);
	}

	@Test
	public void arithmeticUnitAndMirrorVectors() {
		Vec2 v = new Vec2(1, 2);
		// Each step changes v: (1,2) becomes (4,6), then (3,5), then (6,10).
		assertVec(4, 6, v.add(new Vec2(3, 4)));
		assertVec(3, 5, v.minus(new Vec2(1, 1)));
		assertVec(6, 10, v.multiply(2));
		assertVec(6, 10, v);
		// Dot product: 3*2 + 4*5 = 26.
		assertEquals(26, new Vec2(3, 4).multiply_in(new Vec2(2, 5)), 0);
		assertEquals(5, new Vec2(3, 4).getlength(), 0);
		assertVec(0.6f, 0.8f, new Vec2(3, 4).getUnityVec());
		assertVec(1, -1, new Vec2(1, 1).getmirrorVec(new Vec2(2, 0)));
		Vec2 axis = new Vec2(0, 3);
		assertVec(-2, 5, new Vec2(2, 5).getmirrorVec(axis));
		assertVec(0, 3, axis);
	}
}
