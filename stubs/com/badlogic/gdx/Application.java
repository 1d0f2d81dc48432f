/* Stand-in for libGDX's Application service (Gdx.app / g.a); the Android backend's activity
 * serves it. a(name) = getPreferences, d() = exit, error(tag, message, exception) logs. */
package com.badlogic.gdx;

public interface Application {
	r a(String name);

	void d();

	void error(String tag, String message, Throwable exception);
}
