/* Stand-in for libGDX's Tiled MapLayers: a(name) is get(name), null for a missing layer. */
package com.badlogic.gdx.d;

import com.badlogic.gdx.utils.Array;

public class MapLayers {
	public final Array<e> layers = new Array<>();

	public e a(String name) {
		for (e layer : layers) {
			if (layer.name.equals(name)) return layer;
		}
		return null;
	}
}
