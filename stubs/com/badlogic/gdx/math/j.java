/* Stand-in for libGDX's Vector2 under its letter name (com.badlogic.gdx.math.j). */
package com.badlogic.gdx.math;

public class j extends Vector2 {
	public j() {
	}

	public j(float x, float y) {
		super(x, y);
	}
}
