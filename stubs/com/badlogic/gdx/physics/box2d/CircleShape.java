/* Stand-in for libGDX's Box2D CircleShape (com.badlogic.gdx.physics.box2d.CircleShape):
 * a(r) setRadius, a() getPosition. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class CircleShape extends Shape {
	private final org.jbox2d.collision.shapes.CircleShape circle;

	public CircleShape() {
		this(new org.jbox2d.collision.shapes.CircleShape());
	}

	CircleShape(org.jbox2d.collision.shapes.CircleShape circle) {
		super(circle);
		this.circle = circle;
	}

	public void a(float radius) {
		circle.setRadius(radius);
	}

	public Vector2 a() {
		// A new vector on every call, where libGDX refills one kept per shape.
		return new Vector2(circle.m_p.x, circle.m_p.y);
	}
}
