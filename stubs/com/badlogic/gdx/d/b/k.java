/* Stand-in for libGDX's TmxMapLoader.Parameters under its letter name (com.badlogic.gdx.d.b.k):
 * the defaults, y flipped to y-up. */
package com.badlogic.gdx.d.b;

public class k {
}
