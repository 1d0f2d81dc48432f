/*
 * Spine animation-state listener that sets frozen instead of caught; the identity check means only
 * the Animation object passed at construction triggers it, and frozen is never cleared here.
 */
package com.lanbevio.game.actors;

import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;

/**
 * Freezes the zombie once the given animation has completed.
 */
final class DeathAnimationListener implements AnimationState.AnimationStateListener {
    private final Zombie owner;
    private final Animation animation;

    DeathAnimationListener(Zombie owner, Animation animation) {
        this.owner = owner;
        this.animation = animation;
    }

    @Override
    public final void complete(Animation completed) {
        if (completed == this.animation) {
            this.owner.frozen = true;
        }
    }
}
