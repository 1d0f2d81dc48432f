/* Stand-in for libGDX's ShapeRenderer.ShapeType under its letter name
 * (com.badlogic.gdx.graphics.glutils.o). */
package com.badlogic.gdx.graphics.glutils;

public enum o {
	Point, Line
}
