/* Stand-in for libGDX's GL20 (Gdx.gl / g.g, and Gdx.graphics' a()): clears nothing. */
package com.badlogic.gdx.graphics;

public class GL20 {
	public static final int GL_DEPTH_BUFFER_BIT = 0x100, GL_COLOR_BUFFER_BIT = 0x4000;

	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	public void glClear(int mask) {
	}
}
