/* Stand-in for libGDX's Vector2 (com.badlogic.gdx.math.Vector2). Callers read x/y and also d/e
 * (the letter names): every change keeps both pairs in step. */
package com.badlogic.gdx.math;

public class Vector2 {
	public float x, y;
	public float d, e;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		a(x, y);
	}

	/** set(x, y) */
	public Vector2 a(float x, float y) {
		this.x = d = x;
		this.y = e = y;
		return this;
	}

	/** set(v) */
	public Vector2 a(Vector2 v) {
		return a(v.x, v.y);
	}

	/** rotate(degrees) */
	public Vector2 a(float degrees) {
		double r = Math.toRadians(degrees);
		float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
		return a(x * cos - y * sin, x * sin + y * cos);
	}

	/** add(v) */
	public Vector2 b(Vector2 v) {
		return a(x + v.x, y + v.y);
	}
}
