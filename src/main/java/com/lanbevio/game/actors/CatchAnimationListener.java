/*
 * Spine animation-state listener bound to one zombie and one Animation; complete compares by
 * identity, so completions of any other Animation object, even one with the same name, leave
 * caught unchanged.
 */
package com.lanbevio.game.actors;

import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;

/**
 * Marks the zombie caught once the given animation has completed; LevelScreen then removes it.
 */
final class CatchAnimationListener implements AnimationState.AnimationStateListener {
    private final Zombie owner;
    private final Animation animation;

    CatchAnimationListener(Zombie owner, Animation animation) {
        this.owner = owner;
        this.animation = animation;
    }

    @Override
    public final void complete(Animation completed) {
        if (completed == this.animation) {
            this.owner.caught = true;
        }
    }
}
