/* Stand-in for the Spine runtime's SkeletonData under its letter name (com.a.a.ac), with the
 * event data. */
package com.a.a;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.Skin;
import java.util.ArrayList;

public class ac extends SkeletonData {
	final ArrayList<y> events = new ArrayList<>();

	/** getSkins */
	public Array<Skin> a() {
		return getSkins();
	}

	/** findEvent: null if the data has no event of that name. */
	public y e(String name) {
		// A null name gives null; Spine's findEvent throws instead.
		for (y event : events) {
			if (event.name.equals(name)) return event;
		}
		return null;
	}
}
