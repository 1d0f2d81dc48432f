/* Stand-in for libGDX's Box2D ChainShape (com.badlogic.gdx.physics.box2d.ChainShape):
 * a(Vector2[]) createLoop, a() getVertexCount, a(i, out) getVertex. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class ChainShape extends Shape {
	private final org.jbox2d.collision.shapes.ChainShape chain;

	public ChainShape() {
		this(new org.jbox2d.collision.shapes.ChainShape());
	}

	ChainShape(org.jbox2d.collision.shapes.ChainShape chain) {
		super(chain);
		this.chain = chain;
	}

	public void a(Vector2[] vertices) {
		Vec2[] vs = new Vec2[vertices.length];
		for (int i = 0; i < vs.length; i++) vs[i] = new Vec2(vertices[i].x, vertices[i].y);
		chain.createLoop(vs, vs.length);
	}

	public int a() {
		return chain.m_count;
	}

	public void a(int index, Vector2 vertex) {
		Vec2 v = chain.m_vertices[index];
		vertex.a(v.x, v.y);
	}
}
