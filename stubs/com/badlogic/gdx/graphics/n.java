/* Stand-in for libGDX's Texture under its letter name (com.badlogic.gdx.graphics.n). */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/**
 * setFilter has an empty body here, while libGDX's Texture sets both filters on the GL texture.
 */
public class n extends Texture {
	public n(FileHandle file) {
		super(file);
	}

	/** setFilter(min, mag) */
	public void a(p minFilter, p magFilter) {
	}
}
