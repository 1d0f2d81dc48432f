/*
 * A spring pad that shows springOn for a short time after trigger and springOff otherwise. The
 * sprite is centred on body x times 100, with y at body y times 100 less a third of the 90 height,
 * cast to int.
 */
package com.lanbevio.game.actors;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.SoundPlayer;

public final class Trap extends BodyEntity {
    int cooldown;
    ae currentTexture;

    public Trap(Body body) {
        super(body);
        this.width = 80.0F;
        this.height = 90.0F;
    }

    @Override
    public final void draw(w batch) {
        // cooldown counts down once per draw call. After trigger sets it to 50, the first draw
        // lowers it to 49, so springOn shows for 49 draws.
        if(this.cooldown > 0) {
            --this.cooldown;
        }

        if(this.cooldown > 0) {
            this.currentTexture = GameAssets.INSTANCE.itemAssets.springOn;
        } else {
            this.currentTexture = GameAssets.INSTANCE.itemAssets.springOff;
        }

        batch.a();
        // A body at (2, 1) gives x 160 and y 70.
        batch.a(this.currentTexture, this.body.b().d * 100.0F - this.width / 2.0F,
                (int)(this.body.b().e * 100.0F - this.height / 3.0F), this.width, this.height);
        batch.b();
    }

    public final void trigger() {
        // Every call restarts the 50-draw window, even mid-cooldown, and plays trapSound each
        // time.
        this.cooldown = 50;
        SoundPlayer.play(GameAssets.INSTANCE.levelAssets.trapSound);
    }
}
