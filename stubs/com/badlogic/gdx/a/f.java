/* Stand-in for libGDX's AssetManager under its letter name (com.badlogic.gdx.a.f): loads queued
 * files from the app's assets at once. b(file, type) load, a() update, b() finishLoading,
 * a(file) / a(file, type) get, a(listener) setErrorListener, c() dispose. */
package com.badlogic.gdx.a;

import com.badlogic.gdx.b.c;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.n;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class f {
	private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<>();
	private final HashMap<String, Object> assets = new HashMap<>();
	private b listener;

	public <T> void b(String file, Class<T> type) {
		// An already loaded file is skipped and no reference count is kept; libGDX counts every
		// load.
		if (!assets.containsKey(file)) queue.put(file, type);
	}

	/** Loads everything queued; a file that can't be loaded goes to the error listener, or is
	 * thrown when none is set, and stays not loaded. */
	public boolean a() {
		// Empties the whole queue in one call; libGDX's update loads one step and returns false
		// until all are done.
		while (!queue.isEmpty()) {
			String file = queue.keySet().iterator().next();
			Class<?> type = queue.remove(file);
			try {
				assets.put(file, load(g.e.b(file), type));
			} catch (RuntimeException e) {
				if (listener == null) throw e;
				listener.error(file, type, e);
			}
		}
		return true;
	}

	public void b() {
		a();
	}

	private static Object load(FileHandle file, Class<?> type) {
		if (type == x.class) return new x(file);
		if (type == c.class) return new c(file);
		if (type == com.badlogic.gdx.b.a.class) return new com.badlogic.gdx.b.a(file);
		if (type == n.class) return new n(file);
		if (type == Texture.class) return new Texture(file);
		throw new RuntimeException("No loader for type: " + type.getSimpleName());
	}

	@SuppressWarnings("unchecked")
	public <T> T a(String file) {
		Object asset = assets.get(file);
		if (asset == null) throw new RuntimeException("Asset not loaded: " + file);
		return (T) asset;
	}

	public <T> T a(String file, Class<T> type) {
		Object asset = a(file);
		if (!type.isInstance(asset)) throw new RuntimeException("Asset not loaded: " + file);
		return type.cast(asset);
	}

	public void a(b listener) {
		this.listener = listener;
	}

	public void c() {
		for (Object asset : assets.values()) {
			if (asset instanceof com.badlogic.gdx.utils.h) ((com.badlogic.gdx.utils.h) asset).c();
		}
		assets.clear();
		queue.clear();
	}
}
