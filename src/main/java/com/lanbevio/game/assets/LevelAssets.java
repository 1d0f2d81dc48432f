package com.lanbevio.game.assets;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.a;
import com.badlogic.gdx.b.c;

/**
 * The sounds the actors and screens play, under the names they use, and the level music. All come
 * from the manager that queueAssets filled.
 */
public final class LevelAssets {
    public final c trapSound;
    public final c dieSound;
    public final c attackSound;
    public final c deathSound;
    public final c shot;
    public final c jump;
    public final c coin;
    public final c fall;
    public final c levelComplete;
    public final c buttonSound;
    public final a levelMusic;

    public LevelAssets(GameAssets gameAssets, f assetManager) {
        this.trapSound = assetManager.a("sounds/jumper.wav", c.class);
        this.dieSound = assetManager.a("sounds/failed.mp3", c.class);
        this.attackSound = assetManager.a("sounds/fight.mp3", c.class);
        this.deathSound = assetManager.a("sounds/enemydead.mp3", c.class);
        this.shot = assetManager.a("sounds/throw.mp3", c.class);
        this.jump = assetManager.a("sounds/jump.mp3", c.class);
        this.coin = assetManager.a("sounds/coin.wav", c.class);
        this.fall = assetManager.a("sounds/failed.mp3", c.class);
        this.levelComplete = assetManager.a("sounds/win.mp3", c.class);
        this.buttonSound = assetManager.a("sounds/click.mp3", c.class);
        this.levelMusic = assetManager.a("music/music.mp3", a.class);
    }
}
