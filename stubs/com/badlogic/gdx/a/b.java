/* Stand-in for libGDX's AssetErrorListener under its letter name (com.badlogic.gdx.a.b): the
 * asset manager reports a file it can't load here. */
package com.badlogic.gdx.a;

public interface b {
	void error(String fileName, Class type, Throwable throwable);
}
