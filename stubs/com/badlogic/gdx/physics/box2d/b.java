/* Stand-in for libGDX's Box2D BodyDef.BodyType under its letter name
 * (com.badlogic.gdx.physics.box2d.b), as Body.h() returns it; in JBox2D's order. */
package com.badlogic.gdx.physics.box2d;

public enum b {
	StaticBody, KinematicBody, DynamicBody
}
