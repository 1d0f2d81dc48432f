/* Stand-in for libGDX's Sprite under its letter name (com.badlogic.gdx.graphics.g2d.v): a region
 * with a size, drawn at the origin. a(w, h) = setSize, a(batch) = draw. */
package com.badlogic.gdx.graphics.g2d;

public class v {
	private final ae region;
	private float width, height;

	public v(ae region) {
		this.region = region;
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	public void a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void a(w batch) {
		// Always drawn at 0,0; this stub keeps no position.
		batch.a(region, 0, 0, width, height);
	}
}
