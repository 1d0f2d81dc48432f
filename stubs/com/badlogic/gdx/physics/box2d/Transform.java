/* Stand-in for libGDX's Box2D Transform (com.badlogic.gdx.physics.box2d.Transform): a holds
 * {x, y, cos, sin}; a(v) mul in place, a() getPosition, b() getRotation in radians. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class Transform {
	public final float[] a = new float[4];
	private final Vector2 position = new Vector2();

	void set(org.jbox2d.common.Transform xf) {
		a[0] = xf.p.x;
		a[1] = xf.p.y;
		a[2] = xf.q.c;
		a[3] = xf.q.s;
	}

	public Vector2 a(Vector2 v) {
		return v.a(a[2] * v.x - a[3] * v.y + a[0], a[3] * v.x + a[2] * v.y + a[1]);
	}

	public Vector2 a() {
		return position.a(a[0], a[1]);
	}

	public float b() {
		return (float) Math.atan2(a[3], a[2]);
	}
}
