/* Stand-in for libGDX's Box2D JointType under its letter name (com.badlogic.gdx.physics.box2d.j),
 * as Joint.a() returns it. */
package com.badlogic.gdx.physics.box2d;

/**
 * Only four of libGDX's joint types, so ordinals differ from libGDX's.
 */
public enum j {
	Unknown, DistanceJoint, PulleyJoint, MouseJoint
}
