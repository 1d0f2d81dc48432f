/* Stand-in for libGDX's TextureRegion under its letter name (com.badlogic.gdx.graphics.g2d.ae):
 * m()/n() = getRegionWidth()/getRegionHeight(). */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class ae extends TextureRegion {
	public ae(Texture texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}

	public int m() {
		return getRegionWidth();
	}

	public int n() {
		return getRegionHeight();
	}
}
