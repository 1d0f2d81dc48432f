/* Stand-in for libGDX's Box2D Body (com.badlogic.gdx.physics.box2d.Body), wrapping one JBox2D
 * body; the JBox2D body's user data is this wrapper, so bodies from contacts are the ones
 * createBody returned. Vectors handed out are kept per body and refilled on each call. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.utils.Array;
import org.jbox2d.common.Vec2;

public class Body {
	final org.jbox2d.dynamics.Body body;
	boolean destroyed;
	private Object userData;
	private final Array<Fixture> fixtures = new Array<>();
	private final Transform transform = new Transform();
	private final com.badlogic.gdx.math.j position = new com.badlogic.gdx.math.j();
	private final com.badlogic.gdx.math.j worldCenter = new com.badlogic.gdx.math.j();
	private final com.badlogic.gdx.math.j localCenter = new com.badlogic.gdx.math.j();
	private final com.badlogic.gdx.math.j velocity = new com.badlogic.gdx.math.j();

	Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
		body.setUserData(this);
	}

	/** getTransform */
	public Transform a() {
		transform.set(body.getTransform());
		return transform;
	}

	/** getPosition */
	public com.badlogic.gdx.math.j b() {
		Vec2 v = body.getPosition();
		position.a(v.x, v.y);
		return position;
	}

	/** getWorldCenter */
	public com.badlogic.gdx.math.j c() {
		Vec2 v = body.getWorldCenter();
		worldCenter.a(v.x, v.y);
		return worldCenter;
	}

	/** getLocalCenter */
	public com.badlogic.gdx.math.j d() {
		Vec2 v = body.getLocalCenter();
		localCenter.a(v.x, v.y);
		return localCenter;
	}

	/** getLinearVelocity */
	public com.badlogic.gdx.math.j e() {
		Vec2 v = body.getLinearVelocity();
		velocity.a(v.x, v.y);
		return velocity;
	}

	/** A no-argument call whose meaning the name does not tell (a spin of the bullet at most). */
	public void f() {
	}

	/** getMassData */
	public MassData g() {
		// A new MassData on every call, where libGDX refills one kept per body.
		MassData data = new MassData();
		body.getMassData(data.data);
		data.a = data.data.mass;
		return data;
	}

	/** setMassData */
	public void a(MassData data) {
		data.data.mass = data.a;
		body.setMassData(data.data);
	}

	/** getType */
	public b h() {
		return b.values()[body.getType().ordinal()];
	}

	/** isAwake */
	public boolean i() {
		return body.isAwake();
	}

	/** setActive(false) */
	public void j() {
		if (!destroyed) body.setActive(false);
	}

	/** isActive */
	public boolean k() {
		return body.isActive();
	}

	/** getFixtureList, in creation order */
	public Array<Fixture> l() {
		return fixtures;
	}

	/** getUserData */
	public Object n() {
		return userData;
	}

	/** setUserData */
	public void a(Object userData) {
		this.userData = userData;
	}

	/** createFixture; the definition is copied, so it may be changed and reused afterwards. */
	public Fixture a(FixtureDef def) {
		org.jbox2d.dynamics.FixtureDef d = new org.jbox2d.dynamics.FixtureDef();
		d.shape = def.a.shape;
		d.friction = def.b;
		d.restitution = def.c;
		d.density = def.d;
		d.isSensor = def.e;
		d.filter.categoryBits = def.f.a & 0xFFFF;
		d.filter.maskBits = def.f.b & 0xFFFF;
		Fixture fixture = new Fixture(this, body.createFixture(d));
		fixtures.a(fixture);
		return fixture;
	}

	/** setGravityScale */
	public void a(float scale) {
		body.setGravityScale(scale);
	}

	/** setLinearVelocity */
	public void b(float x, float y) {
		body.setLinearVelocity(new Vec2(x, y));
	}

	/** setTransform to (x, y), keeping the angle */
	public void a(float x, float y) {
		body.setTransform(new Vec2(x, y), body.getAngle());
	}

	/** applyLinearImpulse(impulse, point), waking the body */
	public void a(float impulseX, float impulseY, float pointX, float pointY) {
		body.applyLinearImpulse(new Vec2(impulseX, impulseY), new Vec2(pointX, pointY));
	}
}
