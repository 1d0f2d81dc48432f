/* Stand-in for libGDX's Box2D Shape (com.badlogic.gdx.physics.box2d.Shape), wrapping a JBox2D
 * shape: b() getRadius, c() dispose. */
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
	final org.jbox2d.collision.shapes.Shape shape;

	Shape(org.jbox2d.collision.shapes.Shape shape) {
		this.shape = shape;
	}

	/** The stand-in of the shape's own type, around a fixture's shape. */
	static Shape of(org.jbox2d.collision.shapes.Shape shape) {
		switch (shape.getType()) {
		case CIRCLE:
			return new CircleShape((org.jbox2d.collision.shapes.CircleShape) shape);
		case EDGE:
			return new EdgeShape((org.jbox2d.collision.shapes.EdgeShape) shape);
		case POLYGON:
			return new PolygonShape((org.jbox2d.collision.shapes.PolygonShape) shape);
		default:
			return new ChainShape((org.jbox2d.collision.shapes.ChainShape) shape);
		}
	}

	public float b() {
		return shape.getRadius();
	}

	/** dispose: nothing to free. */
	public void c() {
	}
}
