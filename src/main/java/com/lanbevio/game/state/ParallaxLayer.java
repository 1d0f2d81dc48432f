/*
 * Holds one region, the world camera and a scroll factor, and draw tiles copies of the region left
 * to right, starting from an offset computed from the camera's a.a.
 */
package com.lanbevio.game.state;

import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.g2d.z;

/**
 * Background region repeated across the screen and scrolled by the camera's x times the factor,
 * so a factor below 1 moves slower than the world. Drawn with a fixed screen projection.
 */
public final class ParallaxLayer {
    private z region;
    private LevelData camera;
    private final float factor;
    private final float width;

    /**
     * @param width width of one copy of the region; each copy is drawn 480 high.
     */
    public ParallaxLayer(z region, LevelData camera, float factor, float width) {
        this.region = region;
        this.camera = camera;
        this.factor = factor;
        this.width = width;
    }

    public void draw(w batch) {
        batch.a();
        // The start is minus the scrolled distance modulo width, so copies stay aligned: with a.a
        // = 1000, factor 0.5 and width 300, the offset is 500 % 300 = 200 and copies start at
        // -200, 100, 400 and so on while x is below camera.j.
        for (float x = -(camera.a.a * factor % width); x < camera.j; x += width) {
            batch.a(region, x, 0, width, 480);
        }
        batch.b();
    }

    /**
     * Only drops the references; the region belongs to the world pack.
     */
    public void dispose() {
        region = null;
        camera = null;
    }
}
