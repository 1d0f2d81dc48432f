/*
 * Adds a settable viewport size (the j and k fields) and a bounds rectangle to the camera class h;
 * follow clamps the point it is given so the view edges stay between 0 and the bounds.
 */
package com.lanbevio.game.state;

import com.badlogic.gdx.graphics.h;

/**
 * Camera that follows a point but keeps its view inside the bounds set by setBounds, which start
 * at 0, 0.
 */
public class DebugCamera extends h {
    private float boundsWidth;
    private float boundsHeight;

    public final void setViewport(float width, float height) {
        this.j = width;
        this.k = height;
    }

    public final void setBounds(float width, float height) {
        this.boundsWidth = width;
        this.boundsHeight = height;
    }

    /**
     * Centres the view on (x, y), moved back where the view would leave the bounds. The caller
     * still calls a() to update the matrices.
     */
    public final void follow(float x, float y) {
        float halfWidth = this.j / 2f;
        float halfHeight = this.k / 2f;
        // With an 800-wide view and bounds 2000 wide, halfWidth is 400, so x = 100 gives 400, x =
        // 1000 stays 1000 and x = 1900 gives 1600; if the bounds are narrower than the view, max
        // wins and the centre stays at halfWidth.
        this.a.a = Math.max(halfWidth, Math.min(x, this.boundsWidth - halfWidth));
        this.a.b = Math.max(halfHeight, Math.min(y, this.boundsHeight - halfHeight));
    }
}
