/* Stand-in for libGDX's MathUtils under its letter name (com.badlogic.gdx.math.c). */
package com.badlogic.gdx.math;

public class c extends MathUtils {
	/** random(start, end), both ends included */
	public static int a(int start, int end) {
		return random(start, end);
	}

	/** random(start, end): from start up to, not including, end */
	public static float a(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}
}
