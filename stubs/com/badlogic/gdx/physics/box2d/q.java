/* Stand-in for libGDX's Box2D Shape.Type under its letter name (com.badlogic.gdx.physics.box2d.q),
 * as Fixture.a() returns it; in JBox2D's order. */
package com.badlogic.gdx.physics.box2d;

public enum q {
	Circle, Edge, Polygon, Chain
}
