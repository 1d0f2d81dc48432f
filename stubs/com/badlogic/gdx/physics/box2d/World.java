/* Stand-in for libGDX's Box2D World (com.badlogic.gdx.physics.box2d.World), handing the work on to
 * JBox2D. a(f) setContactListener, a(BodyDef) createBody, a(Body) destroyBody, a() step,
 * a(Array) getBodies, b(Array) getJoints, b() getContactList, c() dispose. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.joints.PulleyJoint;
import com.badlogic.gdx.utils.Array;
import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.joints.JointType;

public class World {
	final org.jbox2d.dynamics.World world;

	/** Sleeping stays on (JBox2D's default). */
	public World(Vector2 gravity) {
		world = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
	}

	public void a(final f listener) {
		world.setContactListener(new ContactListener() {
			public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
				// A new Contact for every callback, where libGDX passes one Contact that the world
				// reuses.
				listener.a(new Contact(contact));
			}

			public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.b(new Contact(contact));
			}

			public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, Manifold manifold) {
			}

			public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, ContactImpulse impulse) {
			}
		});
	}

	public Body a(BodyDef def) {
		org.jbox2d.dynamics.BodyDef d = new org.jbox2d.dynamics.BodyDef();
		d.type = BodyType.values()[def.a.ordinal()];
		d.position.set(def.b_3.x, def.b_3.y);
		d.linearVelocity.set(def.d.x, def.d.y);
		d.fixedRotation = def.j;
		return new Body(world.createBody(d));
	}

	/** Destroying a body a second time does nothing. */
	public void a(Body body) {
		if (body.destroyed) return;
		body.destroyed = true;
		world.destroyBody(body.body);
	}

	/** One fixed step of 1/60 s, 6 velocity and 2 position iterations. */
	public void a() {
		world.step(1 / 60f, 6, 2);
	}

	public void a(Array<Body> bodies) {
		bodies.d();
		for (org.jbox2d.dynamics.Body b = world.getBodyList(); b != null; b = b.getNext())
			bodies.a((Body) b.getUserData());
	}

	public void b(Array<Joint> joints) {
		joints.d();
		// Joints are wrapped anew on each call, so the objects differ between calls, unlike the
		// ones libGDX keeps per joint.
		for (org.jbox2d.dynamics.joints.Joint j = world.getJointList(); j != null; j = j.getNext())
			joints.a(j.getType() == JointType.PULLEY ? new PulleyJoint(j) : new Joint(j));
	}

	public Array<Contact> b() {
		// A new array on every call, where libGDX refills one kept by the world.
		Array<Contact> contacts = new Array<>();
		for (org.jbox2d.dynamics.contacts.Contact c = world.getContactList(); c != null; c = c.getNext())
			contacts.a(new Contact(c));
		return contacts;
	}

	/** dispose: JBox2D holds nothing to free. */
	public void c() {
	}
}
