/*
 * Reads the nine sound effects that queueAssets queued from the manager passed in, which
 * initHelpers supplies, and keeps each one in a final field. It must be constructed only after
 * that manager has loaded them.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.c;

public final class SoundAssets {
	final GameAssets gameAssets;
	public final c jumpSound;
	public final c winSound;
	public final c failedSound;
	public final c clickSound;
	public final c coinSound;
	public final c fightSound;
	public final c enemyDeadSound;
	public final c jumperSound;
	public final c throwSound;

	public SoundAssets(GameAssets gameAssets, f assetManager){
		
		this.gameAssets = gameAssets;
		
		// Each path and class must match what queueAssets queued, for example "sounds/coin.wav"
		// rather than .mp3.
		this.jumpSound = assetManager.a("sounds/jump.mp3", c.class);
		this.winSound = assetManager.a("sounds/win.mp3", c.class);
		this.failedSound = assetManager.a("sounds/failed.mp3", c.class);
		this.clickSound = assetManager.a("sounds/click.mp3", c.class);
		this.coinSound = assetManager.a("sounds/coin.wav", c.class);
		this.fightSound = assetManager.a("sounds/fight.mp3", c.class);
		this.enemyDeadSound = assetManager.a("sounds/enemydead.mp3", c.class);
		this.jumperSound = assetManager.a("sounds/jumper.wav", c.class);
		this.throwSound = assetManager.a("sounds/throw.mp3", c.class);
		
	}
}
