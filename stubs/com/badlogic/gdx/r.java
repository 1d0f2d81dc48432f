/* Stand-in for libGDX's Preferences under its letter name (com.badlogic.gdx.r), over Android's
 * SharedPreferences. Puts are kept until a() (flush) commits them. */
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class r {
	private final SharedPreferences prefs;
	private final SharedPreferences.Editor editor;

	public r(SharedPreferences prefs) {
		this.prefs = prefs;
		editor = prefs.edit();
	}

	/** getBoolean(key, default) */
	public boolean b(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	/** getFloat(key) */
	public float a(String key) {
		return prefs.getFloat(key, 0);
	}

	/** getInteger(key, default) */
	public int b(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	/** putBoolean */
	public void a(String key, boolean value) {
		editor.putBoolean(key, value);
	}

	/** putFloat */
	public void a(String key, float value) {
		editor.putFloat(key, value);
	}

	/** putInteger */
	public void a(String key, int value) {
		editor.putInt(key, value);
	}

	/** flush */
	public void a() {
		editor.commit();
	}
}
