/*
 * Sets its Chest's finishedOpening when a() receives an entry whose a() is the object given at
 * construction, which Chest supplies as yeti1Animation "opened".
 */
package com.lanbevio.game.actors;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class ChestListener extends q {
    final Chest owner;
    private final y endAnimation;

    ChestListener(Chest owner, y endAnimation) {
        super();
        this.owner = owner;
        this.endAnimation = endAnimation;
    }

    @Override
    public final void a(x entry) {
        if(entry.a() == this.endAnimation) {
            this.owner.finishedOpening = true;
        }

    }
}
