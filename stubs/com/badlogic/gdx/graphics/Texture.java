/* Stand-in for libGDX's Texture: the image file must exist; nothing is decoded. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture implements com.badlogic.gdx.utils.h {
	public enum TextureFilter {
		Linear, Nearest
	}

	public Texture(FileHandle file) {
		if (!file.exists()) throw new RuntimeException("File not found: " + file + " (Internal)");
	}

	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	public void dispose() {
	}

	@Override
	public void c() {
		dispose();
	}
}
