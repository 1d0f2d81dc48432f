/* Stand-in for the Spine runtime's Skeleton under its letter name (com.a.a.ab). */
package com.a.a;

import com.esotericsoftware.spine.Skeleton;

public class ab extends Skeleton {
	public ab(ac data) {
		super(data);
	}

	/** setX */
	public void a(float x) {
		setX(x);
	}

	/** setY */
	public void b(float y) {
		setY(y);
	}

	/** updateWorldTransform */
	public void a() {
		updateWorldTransform();
	}

	/** setToSetupPose */
	public void b() {
		setToSetupPose();
	}

	/** setSkin */
	public void a(af skin) {
		setSkin(skin);
	}

	/** setFlipX */
	public void a(boolean flipX) {
		setFlipX(flipX);
	}

	/** findBone: null if there is no bone of that name. */
	public v a(String name) {
		// A null name gives null here, while Spine's findBone throws IllegalArgumentException.
		for (v bone : bones) {
			if (bone.name.equals(name)) return bone;
		}
		return null;
	}

	/** Its current animation has run out (see AnimationState.apply). */
	public boolean e() {
		return done;
	}
}
