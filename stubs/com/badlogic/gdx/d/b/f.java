/* Stand-in for libGDX's TiledMapTileLayer.Cell under its letter name (com.badlogic.gdx.d.b.f):
 * a() is getTile, here the tile's global id. */
package com.badlogic.gdx.d.b;

public class f {
	private final Integer tile;

	public f(int tile) {
		this.tile = tile;
	}

	public Integer a() {
		return tile;
	}
}
