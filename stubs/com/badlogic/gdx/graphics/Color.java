/* Stand-in for libGDX's Color (com.badlogic.gdx.graphics.Color): fields p, q, r, s = r, g, b, a. */
package com.badlogic.gdx.graphics;

public class Color {
	public float p, q, r, s;

	public Color(float r, float g, float b, float a) {
		p = r;
		q = g;
		this.r = b;
		s = a;
	}
}
