/* Stand-in for libGDX's TextureRegion: a texture and a rectangle on it. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	Texture texture;
	int regionX, regionY, regionWidth, regionHeight;

	/**
	 * Keeps sizes as given; libGDX flips a region for a negative size and reports it positive.
	 */
	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		regionX = x;
		regionY = y;
		regionWidth = width;
		regionHeight = height;
	}

	public TextureRegion(TextureRegion region) {
		this(region.texture, region.regionX, region.regionY, region.regionWidth, region.regionHeight);
	}

	public int getRegionWidth() {
		return regionWidth;
	}

	public int getRegionHeight() {
		return regionHeight;
	}
}
