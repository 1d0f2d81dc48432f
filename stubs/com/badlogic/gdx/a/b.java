/* Stand-in for libGDX's AssetErrorListener under its letter name (com.badlogic.gdx.a.b). The
 * game's listener has no error method, so this one has none either. */
package com.badlogic.gdx.a;

public interface b {
}
