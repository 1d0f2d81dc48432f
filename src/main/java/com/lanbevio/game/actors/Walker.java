package com.lanbevio.game.actors;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.GameAssets;

public final class Walker extends BodyEntity {
    public Walker(Body body) {
        super(body);
        // Twelve frames a second. The 80 by 90 size matches Chest and Trap.
        this.animation.setFrames(GameAssets.INSTANCE.itemAssets.fireFrames, 1 / 12F);
        this.width = 80.0F;
        this.height = 90.0F;
    }
}
