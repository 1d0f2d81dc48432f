/*
 * Accumulates time in update and maps it to a frame index in getFrame; setFrames must be called
 * before getFrame.
 */
package com.lanbevio.game.state;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.z;

/**
 * Looping frame animation.
 */
public final class SpriteAnimation {
    private z[] frames;
    private float frameDuration;
    private float time;

    public void setFrames(z[] frames, float frameDuration) {
        this.frames = frames;
        this.frameDuration = frameDuration;
    }

    public void update(float delta) {
        time += delta;
    }

    public ae getFrame() {
        // With frameDuration 0.1 and 4 frames, time 0.55 gives index 5 % 4 = 1; the modulo makes
        // it loop.
        return frames[(int) (time / frameDuration) % frames.length];
    }
}
