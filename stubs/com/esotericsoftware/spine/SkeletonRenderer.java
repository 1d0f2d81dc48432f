/* Stand-in for the Spine runtime's SkeletonRenderer (com.esotericsoftware.spine.SkeletonRenderer):
 * draws nothing. */
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.u;

/**
 * The body of draw is empty, unlike Spine's renderer, which draws the skeleton's attachments
 * through the batch.
 */
public class SkeletonRenderer {
	public void draw(u batch, Skeleton skeleton) {
	}
}
