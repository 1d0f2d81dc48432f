/* Stand-in for libGDX's Box2D ContactListener under its letter name
 * (com.badlogic.gdx.physics.box2d.f): a = beginContact, b = endContact. */
package com.badlogic.gdx.physics.box2d;

/**
 * No preSolve or postSolve, unlike libGDX's ContactListener.
 */
public interface f {
	void a(Contact contact);

	void b(Contact contact);
}
