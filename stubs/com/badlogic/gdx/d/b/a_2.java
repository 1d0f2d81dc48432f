/* Stand-in for libGDX's TiledMap under its letter name (com.badlogic.gdx.d.b.a_2): a() is
 * getLayers, b() getProperties, c() dispose. */
package com.badlogic.gdx.d.b;

import com.badlogic.gdx.d.MapLayers;
import com.badlogic.gdx.d.MapProperties;
import com.badlogic.gdx.utils.h;

public class a_2 implements h {
	final MapLayers layers = new MapLayers();
	final MapProperties properties = new MapProperties();

	public MapLayers a() {
		return layers;
	}

	public MapProperties b() {
		return properties;
	}

	@Override
	public void c() {
	}
}
