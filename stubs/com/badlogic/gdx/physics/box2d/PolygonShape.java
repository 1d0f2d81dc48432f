/* Stand-in for libGDX's Box2D PolygonShape (com.badlogic.gdx.physics.box2d.PolygonShape):
 * a(hx, hy) and a(hx, hy, centre) setAsBox, a() getVertexCount, a(i, out) getVertex. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class PolygonShape extends Shape {
	private final org.jbox2d.collision.shapes.PolygonShape polygon;

	public PolygonShape() {
		this(new org.jbox2d.collision.shapes.PolygonShape());
	}

	PolygonShape(org.jbox2d.collision.shapes.PolygonShape polygon) {
		super(polygon);
		this.polygon = polygon;
	}

	public void a(float halfWidth, float halfHeight) {
		polygon.setAsBox(halfWidth, halfHeight);
	}

	public void a(float halfWidth, float halfHeight, Vector2 center) {
		// The angle is always 0; libGDX's setAsBox with a centre also takes an angle.
		polygon.setAsBox(halfWidth, halfHeight, new Vec2(center.x, center.y), 0);
	}

	public int a() {
		return polygon.getVertexCount();
	}

	public void a(int index, Vector2 vertex) {
		Vec2 v = polygon.m_vertices[index];
		vertex.a(v.x, v.y);
	}
}
