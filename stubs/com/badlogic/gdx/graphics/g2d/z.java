/* Stand-in for libGDX's TextureAtlas.AtlasRegion under its letter name
 * (com.badlogic.gdx.graphics.g2d.z): a named region of an atlas page. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class z extends ae {
	public final String name;
	public int index = -1;

	public z(Texture page, String name) {
		super(page, 0, 0, 0, 0);
		this.name = name;
	}
}
