/* Stand-in for the Spine runtime's AnimationStateData (com.esotericsoftware.spine.AnimationStateData):
 * the skeleton data and the mix durations between pairs of its animations. */
package com.esotericsoftware.spine;

import java.util.HashMap;
import java.util.List;

public class AnimationStateData {
	final SkeletonData skeletonData;
	private final HashMap<List<Animation>, Float> mixes = new HashMap<>();

	public AnimationStateData(SkeletonData skeletonData) {
		this.skeletonData = skeletonData;
	}

	protected void setMix(String from, String to, float duration) {
		mixes.put(List.of(find(from), find(to)), duration);
	}

	float getMix(Animation from, Animation to) {
		// Unset pairs give 0; unlike Spine, there is no settable default mix.
		return mixes.getOrDefault(List.of(from, to), 0f);
	}

	/** As in Spine, an animation name the data lacks fails. */
	Animation find(String name) {
		Animation animation = skeletonData.findAnimation(name);
		if (animation == null) throw new IllegalArgumentException("Animation not found: " + name);
		return animation;
	}
}
