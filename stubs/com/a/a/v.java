/* Stand-in for the Spine runtime's Bone under its letter name (com.a.a.v). A setup bone of the
 * skeleton data has no data; a skeleton's bone points at its setup bone. a/b set and get the
 * rotation in degrees. */
package com.a.a;

public class v {
	public final String name;
	public final v parent, data;
	public float x, y, rotation, worldX, worldY, worldRotation;

	public v(String name, v parent, float x, float y, float rotation) {
		this.name = name;
		this.parent = parent;
		this.data = null;
		this.x = x;
		this.y = y;
		this.rotation = rotation;
	}

	public v(v data, v parent) {
		this.name = data.name;
		this.parent = parent;
		// Fields stay 0 here; Spine's Bone starts at its setup pose.
		this.data = data;
	}

	public void a(float rotation) {
		this.rotation = rotation;
	}

	public float b() {
		return rotation;
	}
}
