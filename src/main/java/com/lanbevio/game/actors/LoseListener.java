/*
 * Subclass of q whose a(x) compares entry.a() with the stored y by reference; on a match it sets
 * the hero's finished to true, and nothing here ever clears it.
 */
package com.lanbevio.game.actors;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

/**
 * Sets the owner's finished when the received entry refers to the same object passed in, as
 * WinListener does for reachedGoal.
 */
final class LoseListener extends q {
    final Hero owner;
    private final y endAnimation;

    LoseListener(Hero owner, y endAnimation) {
        super();
        this.owner = owner;
        this.endAnimation = endAnimation;
    }

    @Override
    public final void a(x entry) {
        if(entry.a() == this.endAnimation) {
            this.owner.finished = true;
        }

    }
}
