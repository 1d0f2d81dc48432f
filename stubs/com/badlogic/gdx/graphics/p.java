/* Stand-in for libGDX's Texture.TextureFilter under its letter name (com.badlogic.gdx.graphics.p). */
package com.badlogic.gdx.graphics;

/**
 * Only two of libGDX's filters, in another order, so ordinals differ from libGDX's.
 */
public enum p {
	Linear, Nearest
}
