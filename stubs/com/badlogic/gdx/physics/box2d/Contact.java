/* Stand-in for libGDX's Box2D Contact (com.badlogic.gdx.physics.box2d.Contact), wrapping a JBox2D
 * contact: a() getWorldManifold, b() getFixtureA, c() getFixtureB. */
package com.badlogic.gdx.physics.box2d;

public class Contact {
	final org.jbox2d.dynamics.contacts.Contact contact;

	Contact(org.jbox2d.dynamics.contacts.Contact contact) {
		this.contact = contact;
	}

	public WorldManifold a() {
		// A new manifold on every call, where libGDX refills one kept per contact.
		return new WorldManifold(contact);
	}

	public Fixture b() {
		return (Fixture) contact.getFixtureA().getUserData();
	}

	public Fixture c() {
		return (Fixture) contact.getFixtureB().getUserData();
	}
}
