/* Stand-in for the Spine runtime's SkeletonRenderer under its letter name (com.a.a.ae): draws
 * nothing. */
package com.a.a;

import com.badlogic.gdx.graphics.g2d.u;
import com.esotericsoftware.spine.SkeletonRenderer;

public class ae extends SkeletonRenderer {
	/** draw */
	public void a(u batch, ab skeleton) {
		draw(batch, skeleton);
	}
}
