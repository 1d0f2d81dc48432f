/* Stand-in for libGDX's Android backend AndroidApplicationConfiguration; k is the one flag the
 * game sets, and nothing reads it. */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean k;
}
