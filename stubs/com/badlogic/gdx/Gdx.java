/* Stand-in for libGDX's Gdx under its readable name; the services are g's fields, and files is
 * the same Files object as g.e. */
package com.badlogic.gdx;

public class Gdx extends g {
	public static Files files;
}
