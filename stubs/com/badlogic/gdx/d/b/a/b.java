/* Stand-in for libGDX's OrthogonalTiledMapRenderer under its letter name
 * (com.badlogic.gdx.d.b.a.b): keeps the map and the view, draws nothing. a(camera) is setView,
 * a() render, c() dispose. */
package com.badlogic.gdx.d.b.a;

import com.badlogic.gdx.d.b.a_2;
import com.badlogic.gdx.graphics.h;

public class b implements com.badlogic.gdx.utils.h {
	final a_2 map;
	h view;

	public b(a_2 map) {
		this.map = map;
	}

	public void a(h camera) {
		view = camera;
	}

	/**
	 * Draws nothing; libGDX renders the map's visible layers.
	 */
	public void a() {
	}

	@Override
	public void c() {
	}
}
