/* Stand-in for libGDX's FileHandle: an internal file, read from the app's assets through
 * Android's asset manager. */
package com.badlogic.gdx.files;

import android.content.res.AssetManager;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileHandle {
	private final AssetManager assets;
	private final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path.replace('\\', '/');
	}

	public String path() {
		return path;
	}

	public String name() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	public String nameWithoutExtension() {
		String name = name();
		int dot = name.lastIndexOf('.');
		return dot == -1 ? name : name.substring(0, dot);
	}

	public FileHandle parent() {
		int slash = path.lastIndexOf('/');
		return new FileHandle(assets, slash == -1 ? "" : path.substring(0, slash));
	}

	public FileHandle child(String name) {
		return new FileHandle(assets, path.isEmpty() ? name : path + "/" + name);
	}

	public FileHandle sibling(String name) {
		return parent().child(name);
	}

	public boolean exists() {
		// A directory counts as missing here; libGDX's Android handle also looks for it in the
		// asset listing.
		try (InputStream in = assets.open(path)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public InputStream read() {
		try {
			return assets.open(path);
		} catch (IOException e) {
			throw new RuntimeException("File not found: " + path + " (Internal)", e);
		}
	}

	public String readString() {
		try (InputStream in = read()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toString(StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException("Error reading file: " + path, e);
		}
	}

	@Override
	public String toString() {
		return path;
	}
}
