/* Stand-in for the Spine runtime's SkeletonData (com.esotericsoftware.spine.SkeletonData), filled by
 * the json reader com.a.a.ad: setup bones (parents first), skins, animations, height (scaled). */
package com.esotericsoftware.spine;

import com.a.a.v;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;

public class SkeletonData {
	public final ArrayList<v> bones = new ArrayList<>();
	public final Array<Skin> skins = new Array<>();
	public final ArrayList<Animation> animations = new ArrayList<>();
	public float height;

	public float getHeight() {
		return height;
	}

	public Array<Skin> getSkins() {
		return skins;
	}

	/** Null if the data has no animation of that name. */
	public Animation findAnimation(String name) {
		// A null name makes this loop return null, unlike Spine, whose findAnimation throws
		// IllegalArgumentException for a null name.
		for (Animation animation : animations) {
			if (animation.name.equals(name)) return animation;
		}
		return null;
	}
}
