/* Stand-in for libGDX's Tiled MapLayer under its letter name (com.badlogic.gdx.d.e): a named
 * layer with its objects; c() is getObjects. */
package com.badlogic.gdx.d;

import com.badlogic.gdx.utils.Array;

public class e {
	public final String name;
	final Array<g> objects = new Array<>();

	public e(String name) {
		this.name = name;
	}

	public Array<g> c() {
		return objects;
	}
}
