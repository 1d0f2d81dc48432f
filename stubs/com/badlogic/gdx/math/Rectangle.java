/* Stand-in for libGDX's Rectangle (its letter name is not in the project): a = x, b = y. */
package com.badlogic.gdx.math;

/**
 * No width or height, unlike libGDX's Rectangle.
 */
public class Rectangle {
	public float a, b;

	public Rectangle(float x, float y) {
		a = x;
		b = y;
	}
}
