/* Stand-in for libGDX's Gdx under its letter name (com.badlogic.gdx.g): the engine's services.
 * a = app, b = graphics, d = input, e = files, g = gl. */
package com.badlogic.gdx;

public class g {
	public static Files e;
}
