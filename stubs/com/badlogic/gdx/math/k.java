/* Stand-in for libGDX's Vector3 under its letter name (com.badlogic.gdx.math.k): a, b, c = x, y, z. */
package com.badlogic.gdx.math;

public class k {
	public float a, b, c;

	/** set(x, y, z) */
	public k a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}
}
