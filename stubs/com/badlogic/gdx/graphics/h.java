/* Stand-in for libGDX's OrthographicCamera under its letter name (com.badlogic.gdx.graphics.h). */
package com.badlogic.gdx.graphics;

public class h {
}
