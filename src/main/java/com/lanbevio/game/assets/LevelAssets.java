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
        this.trapSound = (c) assetManager.a("sounds/jumper.wav", c.class);
        this.dieSound = (c) assetManager.a("sounds/failed.mp3", c.class);
        this.attackSound = (c) assetManager.a("sounds/fight.mp3", c.class);
        this.deathSound = (c) assetManager.a("sounds/enemydead.mp3", c.class);
        this.shot = (c) assetManager.a("sounds/throw.mp3", c.class);
        this.jump = (c) assetManager.a("sounds/jump.mp3", c.class);
        this.coin = (c) assetManager.a("sounds/coin.wav", c.class);
        this.fall = (c) assetManager.a("sounds/failed.mp3", c.class);
        this.levelComplete = (c) assetManager.a("sounds/win.mp3", c.class);
        this.buttonSound = (c) assetManager.a("sounds/click.mp3", c.class);
        this.levelMusic = (a) assetManager.a("music/music.mp3", a.class);
    }
}
