/*
 * An on-screen button that checks Touch state in update and passes a texture region, plus an
 * optional label, to the batch in render. A touch that goes down inside its box, which is centred
 * on x and y, sets pressed and plays buttonSound. pressed stays true until release() is called, so
 * the caller must release it after handling it. The three-argument constructor makes a 200 by 200
 * button at y -100 that grows while held, and the seven-argument one swaps to a hover region while
 * held instead.
 */
package com.lanbevio.game.state;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.math.k;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.SoundPlayer;

public final class Button {
    private float textOffsetX;
    private float textOffsetY;
    private boolean pressed;
    private String label;
    private ae normalRegion;
    private ae currentRegion;
    private ae hoverRegion;
    private float x;
    private float y;
    private h camera;
    boolean scalesOnHover;
    private float width;
    private float height;
    /**
     * Reused on each update: it is filled from Touch.touchX and touchY, then passed to camera.a
     * before the hit tests read its a and b fields.
     */
    k touchPoint;
    float scale;
    e font;

    public Button(ae region, float x, h camera) {
        this.normalRegion = region;
        this.currentRegion = this.normalRegion;
        // Normal and hover share one region, since this form scales instead of swapping.
        this.hoverRegion = region;
        this.x = x;
        this.y = -100.0F;
        this.camera = camera;
        this.scalesOnHover = true;
        this.width = 200.0F;
        this.height = 200.0F;
        this.touchPoint = new k();
        this.scale = 1.0F;
        this.font = GameAssets.INSTANCE.characterAssets.defaultFont;
    }

    public Button(ae normal, ae hover, float x, float y, float width, float height, h camera) {
        this.normalRegion = normal;
        this.currentRegion = this.normalRegion;
        this.hoverRegion = hover;
        this.x = x;
        this.y = y;
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.scalesOnHover = false;
        this.touchPoint = new k();
        this.scale = 1.0F;
        this.font = GameAssets.INSTANCE.characterAssets.defaultFont;
    }

    public final void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final void setTint(float r, float g, float b) {
        this.font.a(1.0F, r, g, b);
    }

    public final void render(w batch) {
        batch.a();
        // The corner is x - width/2, y - height/2, so x, y is the centre. A 200 by 200 button at
        // (400, -100) starts at (300, -200).
        batch.a(this.currentRegion, this.x - this.width / 2.0F, this.y - this.height / 2.0F, this.width / 2.0F,
                this.height / 2.0F, this.width, this.height, this.scale, this.scale, 0.0F);
        if(this.label != null) {
            this.font.a(batch, this.label, this.x + this.textOffsetX, this.y + this.textOffsetY);
        }

        batch.b();
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final boolean isPressed() {
        return this.pressed;
    }

    public final void release() {
        this.pressed = false;
    }

    public final void update() {
        this.touchPoint.a(Touch.touchX, Touch.touchY, 0.0F);
        this.camera.a(this.touchPoint);
        boolean touched = Touch.isJustDown();
        // Bounds are strict: with x 400 and width 200, touch x must be above 300 and below 500.
        if(touched && this.touchPoint.a > this.x - this.width / 2.0F && this.touchPoint.a < this.x + this.width / 2.0F && this.touchPoint.b > this.y - this.height / 2.0F && this.touchPoint.b < this.y + this.height / 2.0F) {
            SoundPlayer.play(GameAssets.INSTANCE.levelAssets.buttonSound);
            this.pressed = true;
        }

        if(!this.scalesOnHover) {
            // For the swapping form, the hover region shows only while the touch is down inside
            // the box, and scale is held at 1.
            touched = Touch.isDown();
            if(touched && this.touchPoint.a > this.x - this.width / 2.0F && this.touchPoint.a < this.x + this.width / 2.0F && this.touchPoint.b > this.y - this.height / 2.0F && this.touchPoint.b < this.y + this.height / 2.0F) {
                this.currentRegion = this.hoverRegion;
                this.scale = 1.0F;
            } else {
                this.currentRegion = this.normalRegion;
            }
        } else {
            touched = Touch.isDown();
            if(touched && this.touchPoint.a > this.x - this.width / 2.0F && this.touchPoint.a < this.x + this.width / 2.0F && this.touchPoint.b > this.y - this.height / 2.0F && this.touchPoint.b < this.y + this.height / 2.0F) {
                // Scale steps by 0.02 while held: 1.0, 1.02, 1.04, then about 1.06, since 1.04 is
                // still below 1.05. It steps back down by 0.02 while above 1.0.
                if(this.scale < 1.05F) {
                    this.scale += 0.02F;
                }
            } else if(this.scale > 1.0F) {
                this.scale -= 0.02F;
            }
        }

    }

    public final void setFontScale() {
        this.font.a(0.7F, 0.7F);
    }

    public final void setTextOffset() {
        this.textOffsetX = -8.0F;
        this.textOffsetY = 10.0F;
    }
}
