/* Stand-in for libGDX's ApplicationListener under its letter name (com.badlogic.gdx.c_2):
 * a() create, b() render, c() pause, d() dispose. */
package com.badlogic.gdx;

public interface c_2 {
	void a();

	void b();

	void c();

	void d();
}
