/* Stand-in for libGDX's Box2D Fixture (com.badlogic.gdx.physics.box2d.Fixture), wrapping one
 * JBox2D fixture: a() getType, b() getShape, d() getBody, e() getUserData, a(Object) setUserData. */
package com.badlogic.gdx.physics.box2d;

public class Fixture {
	final org.jbox2d.dynamics.Fixture fixture;
	private final Body body;
	private Object userData;
	private Shape shape;

	Fixture(Body body, org.jbox2d.dynamics.Fixture fixture) {
		this.body = body;
		this.fixture = fixture;
		fixture.setUserData(this);
	}

	public q a() {
		return q.values()[fixture.getType().ordinal()];
	}

	public Shape b() {
		if (shape == null) shape = Shape.of(fixture.getShape());
		return shape;
	}

	public Body d() {
		return body;
	}

	public Object e() {
		return userData;
	}

	public void a(Object userData) {
		this.userData = userData;
	}
}
