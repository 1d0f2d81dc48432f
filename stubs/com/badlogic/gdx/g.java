/* Stand-in for libGDX's Gdx under its letter name (com.badlogic.gdx.g): the engine's services.
 * a = app, b = graphics, d = input, e = files, g = gl. The Android backend sets them. */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class g {
	public static Application a;
	public static Graphics b;
	public static Input d;
	public static Files e;
	public static GL20 g;
}
