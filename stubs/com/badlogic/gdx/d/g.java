/* Stand-in for libGDX's Tiled MapObject under its letter name (com.badlogic.gdx.d.g). */
package com.badlogic.gdx.d;

public class g {
}
