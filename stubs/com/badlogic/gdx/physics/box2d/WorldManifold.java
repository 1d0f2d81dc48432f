/* Stand-in for libGDX's Box2D WorldManifold (com.badlogic.gdx.physics.box2d.WorldManifold):
 * a() getPoints, b() getNumberOfContactPoints. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class WorldManifold {
	private final Vector2[] points;

	WorldManifold(org.jbox2d.dynamics.contacts.Contact contact) {
		org.jbox2d.collision.WorldManifold m = new org.jbox2d.collision.WorldManifold();
		contact.getWorldManifold(m);
		// Sized to the contact's point count, where libGDX's points array always has two entries.
		points = new Vector2[contact.getManifold().pointCount];
		for (int i = 0; i < points.length; i++) points[i] = new Vector2(m.points[i].x, m.points[i].y);
	}

	public Vector2[] a() {
		return points;
	}

	public int b() {
		return points.length;
	}
}
