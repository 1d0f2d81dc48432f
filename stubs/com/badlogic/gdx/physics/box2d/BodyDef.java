/* Stand-in for libGDX's Box2D BodyDef (com.badlogic.gdx.physics.box2d.BodyDef): a = type,
 * b_3 = position, d = linearVelocity, j = fixedRotation. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/**
 * No angle, damping or bullet fields, unlike libGDX's BodyDef.
 */
public class BodyDef {
	/** In JBox2D's order, so World maps it by ordinal. */
	public enum BodyType {
		StaticBody, KinematicBody, DynamicBody
	}

	public BodyType a = BodyType.StaticBody;
	public final Vector2 b_3 = new Vector2();
	public final Vector2 d = new Vector2();
	public boolean j;
}
