/* Stand-in for libGDX's Box2D MassData (com.badlogic.gdx.physics.box2d.MassData): a = mass; the
 * centre and inertia ride along in JBox2D's own mass data. */
package com.badlogic.gdx.physics.box2d;

public class MassData {
	public float a;
	final org.jbox2d.collision.shapes.MassData data = new org.jbox2d.collision.shapes.MassData();
}
