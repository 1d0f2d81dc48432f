/* Stand-in for the Spine runtime's EventData under its letter name (com.a.a.y): one object per
 * event name in a skeleton data. */
package com.a.a;

public class y {
	final String name;

	public y(String name) {
		// Spine's EventData throws on a null name.
		this.name = name;
	}
}
