/* Stand-in for libGDX's Box2D Joint (com.badlogic.gdx.physics.box2d.Joint), wrapping a JBox2D
 * joint: a() getType, b()/c() getBodyA/B, d()/e() getAnchorA/B. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.joints.JointType;

public class Joint {
	protected final org.jbox2d.dynamics.joints.Joint joint;

	protected Joint(org.jbox2d.dynamics.joints.Joint joint) {
		this.joint = joint;
	}

	public j a() {
		JointType t = joint.getType();
		// Any kind besides distance, pulley and mouse comes back as Unknown, where libGDX reports
		// each joint type.
		return t == JointType.DISTANCE ? j.DistanceJoint : t == JointType.PULLEY ? j.PulleyJoint
				: t == JointType.MOUSE ? j.MouseJoint : j.Unknown;
	}

	public Body b() {
		return (Body) joint.getBodyA().getUserData();
	}

	public Body c() {
		return (Body) joint.getBodyB().getUserData();
	}

	public Vector2 d() {
		Vec2 v = new Vec2();
		joint.getAnchorA(v);
		return new Vector2(v.x, v.y);
	}

	public Vector2 e() {
		Vec2 v = new Vec2();
		joint.getAnchorB(v);
		return new Vector2(v.x, v.y);
	}
}
