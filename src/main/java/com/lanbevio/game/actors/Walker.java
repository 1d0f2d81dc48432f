package com.lanbevio.game.actors;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.GameAssets;

public final class Walker extends BodyEntity {
    public Walker(Body body) {
        super(body);
        // 0.083333336 is 1/12. The 80 by 90 size matches Chest and Trap.
        this.animation.setFrames(GameAssets.INSTANCE.itemAssets.fireFrames, 0.083333336F);
        this.width = 80.0F;
        this.height = 90.0F;
    }
}
