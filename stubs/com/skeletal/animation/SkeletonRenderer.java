/* Stand-in for the Spine runtime's SkeletonRenderer (com.skeletal.animation.SkeletonRenderer):
 * draws nothing. */
package com.skeletal.animation;

import com.badlogic.gdx.graphics.g2d.u;

public class SkeletonRenderer {
	public void draw(u batch, Skeleton skeleton) {
	}
}
