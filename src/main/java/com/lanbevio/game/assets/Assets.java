/*
 * Creates the three fonts when built, each with e's no-argument constructor, and exposes them
 * through public final fields that callers change in place.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.e;

/**
 * The fonts. Each is its own object, since Button scales and tints defaultFont.
 */
public final class Assets {
    public final e font;
    public final e defaultFont;
    public final e smallFont;

    public Assets(GameAssets gameAssets) {
        this.font = new e();
        this.defaultFont = new e();
        this.smallFont = new e();
    }
}
