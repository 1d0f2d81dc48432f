/*
 * Gathers the sounds and music a level uses into fields named for their role in play. The sound
 * fields are only references to objects already held by gameAssets.soundAssets, so no sound is
 * loaded or copied here and several fields can point at one object.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.a;
import com.badlogic.gdx.b.c;

/**
 * The sounds the actors and screens play, under the names they use, taken from the SoundAssets
 * that initHelpers builds just before this; and the level music, from the manager that queueAssets
 * filled.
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
        SoundAssets sounds = gameAssets.soundAssets;
        this.trapSound = sounds.jumperSound;
        this.dieSound = sounds.failedSound;
        this.attackSound = sounds.fightSound;
        this.deathSound = sounds.enemyDeadSound;
        this.shot = sounds.throwSound;
        this.jump = sounds.jumpSound;
        this.coin = sounds.coinSound;
        // fall and dieSound both refer to failedSound, so playing either gives the same sound.
        this.fall = sounds.failedSound;
        this.levelComplete = sounds.winSound;
        this.buttonSound = sounds.clickSound;
        this.levelMusic = assetManager.a("music/music.mp3", a.class);
    }
}
