/*
 * Drives a gift chest made of a physics body plus a skeleton and animation state built from
 * GameAssets giftAnimation, which starts on the looping "animation2". CollisionListener calls
 * open() when a "parts" fixture is touched, and open() queues a one-shot opening variant chosen by
 * LevelScreen.partsCollected. update must run each frame to advance the animation and to place the
 * skeleton from the body position. draw passes the skeleton to spriteGroup between batch a() and
 * b(). ChestListener, attached in the constructor, sets finishedOpening, and dispose nulls the
 * animation objects.
 */
package com.lanbevio.game.actors;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.LevelScreen;

public final class Chest {
    boolean opened;
    /**
     * Set by ChestListener, never by this class.
     */
    boolean finishedOpening;
    int strength = 100;
    Body body;
    float width;
    float height;
    private ae spriteGroup;
    private ab skeleton;
    private t animationData;
    private o animationState;

    public Chest(Body body) {
        this.body = body;
        this.width = 80.0F;
        this.height = 90.0F;
        this.spriteGroup = new ae();
        this.skeleton = new ab(GameAssets.INSTANCE.giftAnimation);
        this.skeleton.a(0.0F);
        this.skeleton.b(-200.0F);
        this.skeleton.a();
        this.animationData = new t(GameAssets.INSTANCE.giftAnimation);
        this.animationState = new o(this.animationData);
        // The listener keeps the yeti1Animation "opened" object, and finishedOpening goes true
        // only for an entry that matches it.
        this.skeleton.a((af) GameAssets.INSTANCE.giftAnimation.a().c());
        this.animationState.a("animation2", true);
        this.animationState.b(1.2F);
        this.skeleton.a(true);
        y openedAnimation = GameAssets.INSTANCE.yeti1Animation.e("opened");
        this.animationState.a(new ChestListener(this, openedAnimation));
    }

    /**
     * The variant depends on LevelScreen.partsCollected: 0 to 4 map to "gft open" through "gft
     * open5". Any other count queues no new animation, but the surrounding steps still run. Only
     * the first call does more than set opened.
     */
    public final void open() {
        if(!this.opened) {
            this.animationState.a();
            this.skeleton.b();
            switch(LevelScreen.partsCollected) {
                case 0:
                    this.animationState.a("gft open", false);
                    break;
                case 1:
                    this.animationState.a("gft open2", false);
                    break;
                case 2:
                    this.animationState.a("gft open3", false);
                    break;
                case 3:
                    this.animationState.a("gft open4", false);
                    break;
                case 4:
                    this.animationState.a("gft open5", false);
                    break;
                default:
                    break;
            }

            this.animationState.b(1.2F);
        }

        this.opened = true;
    }

    public final void update(float delta) {
        this.animationState.a(delta);
        this.animationState.a(this.skeleton);
        this.skeleton.a();
        if(this.skeleton != null && this.body != null) {
            // Body coordinates are scaled by 100 and y is lowered by 50, so a body at (3, 2) gives
            // 300 and 150.
            this.skeleton.a(this.body.b().d * 100.0F);
            this.skeleton.b(this.body.b().e * 100.0F - 50.0F);
        }
    }

    public final void draw(u batch) {
        batch.a();
        this.spriteGroup.a(batch, this.skeleton);
        batch.b();
    }

    public final Body getBody() {
        return this.body;
    }

    public final float getX() {
        // Left edge of the 80-wide chest: body x 3 gives 300 - 40 = 260.
        return this.body.b().d * 100.0F - this.width / 2.0F;
    }

    public final void dispose() {
        // Only the animation objects are dropped; body stays set, so getBody and getX keep
        // working.
        this.skeleton = null;
        this.spriteGroup = null;
        this.animationState = null;
        this.animationData = null;
    }
}
