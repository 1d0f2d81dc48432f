/* Stand-in for libGDX's Files service (Gdx.files / g.e): internal files from the app's assets. */
package com.badlogic.gdx;

import android.content.res.AssetManager;
import com.badlogic.gdx.files.FileHandle;

public class Files {
	private final AssetManager assets;

	public Files(AssetManager assets) {
		this.assets = assets;
	}

	public FileHandle internal(String path) {
		return new FileHandle(assets, path);
	}

	/** internal(path) */
	public FileHandle b(String path) {
		return internal(path);
	}
}
