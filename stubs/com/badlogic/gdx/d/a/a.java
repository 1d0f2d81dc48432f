/* Stand-in for libGDX's Tiled RectangleMapObject under its letter name (com.badlogic.gdx.d.a.a):
 * b() is getRectangle, in y-up pixels. */
package com.badlogic.gdx.d.a;

import com.badlogic.gdx.d.g;
import com.badlogic.gdx.math.Rectangle;

public class a extends g {
	private final Rectangle rectangle;

	public a(float x, float y) {
		rectangle = new Rectangle(x, y);
	}

	public Rectangle b() {
		return rectangle;
	}
}
