/* Stand-in for the Spine runtime's AnimationStateData under its letter name (com.a.a.t). */
package com.a.a;

import com.esotericsoftware.spine.AnimationStateData;

public class t extends AnimationStateData {
	public t(ac data) {
		super(data);
	}

	/** setMix: fails for an animation name the data lacks. */
	public void a(String from, String to, float duration) {
		setMix(from, to, duration);
	}
}
