/* Stand-in for libGDX's BitmapFont under its letter name (com.badlogic.gdx.graphics.g2d.e). */
package com.badlogic.gdx.graphics.g2d;

public class e extends BitmapFont {
}
