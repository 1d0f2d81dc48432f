/* Stand-in for the Spine runtime's Event under its letter name (com.a.a.x): an event key of an
 * animation; a() is its data. */
package com.a.a;

public class x {
	private final y data;
	public final float time;

	public x(y data, float time) {
		// Spine's Event throws on null data; here it is kept.
		this.data = data;
		this.time = time;
	}

	public y a() {
		return data;
	}
}
