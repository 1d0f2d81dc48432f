/* Stand-in for libGDX's GL20 (Gdx.gl / g.g, and Gdx.graphics' a()): clears nothing. */
package com.badlogic.gdx.graphics;

public class GL20 {
	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	public void glClear(int mask) {
	}
}
