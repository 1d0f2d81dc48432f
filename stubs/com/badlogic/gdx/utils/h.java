/* Stand-in for libGDX's Disposable under its letter name: c() is dispose(). */
package com.badlogic.gdx.utils;

public interface h {
	void c();
}
