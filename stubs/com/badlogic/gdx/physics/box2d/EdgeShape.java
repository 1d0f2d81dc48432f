/* Stand-in for libGDX's Box2D EdgeShape (com.badlogic.gdx.physics.box2d.EdgeShape):
 * a(out) getVertex1, b(out) getVertex2. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class EdgeShape extends Shape {
	private final org.jbox2d.collision.shapes.EdgeShape edge;

	/**
	 * No public constructor, unlike libGDX's EdgeShape(); it only wraps fixtures' shapes.
	 */
	EdgeShape(org.jbox2d.collision.shapes.EdgeShape edge) {
		super(edge);
		this.edge = edge;
	}

	public void a(Vector2 vertex) {
		vertex.a(edge.m_vertex1.x, edge.m_vertex1.y);
	}

	public void b(Vector2 vertex) {
		vertex.a(edge.m_vertex2.x, edge.m_vertex2.y);
	}
}
