/* Stand-in for libGDX's Animation under its letter name (com.badlogic.gdx.graphics.g2d.a): a
 * looping run of frames. The game gives no frame time; 0.2 s is the coin animation's pace. */
package com.badlogic.gdx.graphics.g2d;

public class a {
	private static final float FRAME_DURATION = 0.2f;
	private final ae[] frames;

	public a(ae... frames) {
		this.frames = frames;
	}

	/** getKeyFrame(stateTime), looping */
	public ae a(float stateTime) {
		return frames[(int) (stateTime / FRAME_DURATION) % frames.length];
	}
}
