/* Stand-in for libGDX's Box2D PulleyJoint (com.badlogic.gdx.physics.box2d.joints.PulleyJoint):
 * g()/h() getGroundAnchorA/B. */
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Joint;
import org.jbox2d.common.Vec2;

public class PulleyJoint extends Joint {
	public PulleyJoint(org.jbox2d.dynamics.joints.Joint joint) {
		super(joint);
	}

	public Vector2 g() {
		// A new vector on every call, where libGDX refills one kept per joint.
		Vec2 v = ((org.jbox2d.dynamics.joints.PulleyJoint) joint).getGroundAnchorA();
		return new Vector2(v.x, v.y);
	}

	public Vector2 h() {
		Vec2 v = ((org.jbox2d.dynamics.joints.PulleyJoint) joint).getGroundAnchorB();
		return new Vector2(v.x, v.y);
	}
}
