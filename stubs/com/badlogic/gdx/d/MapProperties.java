/* Stand-in for libGDX's Tiled MapProperties: a(key) is get(key). */
package com.badlogic.gdx.d;

import java.util.HashMap;

public class MapProperties {
	public final HashMap<String, Object> values = new HashMap<>();

	public Object a(String key) {
		return values.get(key);
	}
}
