/*
 * Keeps the player's options and per-level progress in memory and copies them to and from the
 * "stemsnow.prefs" store. Only INSTANCE exists, and the store is obtained once in the constructor.
 * load fills every field from a key with a default. Callers change the fields directly, and save
 * writes the same keys back before making a final no-argument call on the store.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.r;

public class Settings {
	public static final String TAG = Settings.class.getName();
	public static final Settings INSTANCE = new Settings();
	/**
	 * One value per world and level, stored under keys such as "w4level6"; load defaults each one
	 * to 0.
	 */
	public Integer world4Level6;
	public Integer world4Level5;
	public Integer world4Level4;
	public Integer world4Level3;
	private r preferences;

	private Settings() {
		this.preferences = com.badlogic.gdx.g.a.a("stemsnow.prefs");
	}

	/**
	 * soundEnabled and musicEnabled default to true; rated and storyShown default to false.
	 */
	public boolean soundEnabled;
	public boolean musicEnabled;
	public boolean rated; 
	public boolean storyShown;
	public float soundVolume;
	public float musicVolume;
	public Integer world4Level2;
	public Integer world4Level1;
	/**
	 * Defaults to 1 when no "maxlevel" key is stored.
	 */
	public Integer maxLevel;
	/**
	 * Counts launches. MainScreen adds one and saves on each create, then picks overlays when the
	 * count is a multiple of 3 (only while not rated) or a multiple of 5. For example, the 15th
	 * launch matches both and the 7th matches neither.
	 */
	public int noTime;
	
	public Integer world1Level1;
	public Integer world1Level2;
	public Integer world1Level3;
	public Integer world1Level4;
	public Integer world1Level5;
	public Integer world1Level6;
	public Integer world2Level1;
	public Integer world2Level2;
	public Integer world2Level3;
	public Integer world2Level4;
	public Integer world2Level5;
	public Integer world2Level6;
	public Integer world3Level1;
	public Integer world3Level2;
	public Integer world3Level3;
	public Integer world3Level4;
	public Integer world3Level5;
	public Integer world3Level6;
	
    /**
     * On a fresh install this gives sound and music on, rated and storyShown false, noTime 0,
     * maxLevel 1 and every level value 0. Call it before save, because the Integer fields are null
     * until it runs.
     */
    public void load() {
    	 this.soundEnabled = this.preferences.b("sound", true);
         this.musicEnabled = this.preferences.b("music", true);
         this.rated = this.preferences.b("rated", false);
         this.storyShown = this.preferences.b("story", false);
         // The two volumes are the only values passed through a helper with 0.0f before being
         // stored; every other key is read with a default.
         this.soundVolume = com.badlogic.gdx.math.c.a(this.preferences.a("volSound"), 0.0f);
         this.musicVolume = com.badlogic.gdx.math.c.a(this.preferences.a("volMusic"), 0.0f);
         this.noTime = this.preferences.b("notime", 0);
         this.maxLevel = this.preferences.b("maxlevel", 1);
         this.world1Level1 = this.preferences.b("w1level1", 0);
         this.world1Level2 = this.preferences.b("w1level2", 0);
         this.world1Level3 = this.preferences.b("w1level3", 0);
         this.world1Level4 = this.preferences.b("w1level4", 0);
         this.world1Level5 = this.preferences.b("w1level5", 0);
         this.world1Level6 = this.preferences.b("w1level6", 0);
         this.world2Level1 = this.preferences.b("w2level1", 0);
         this.world2Level2 = this.preferences.b("w2level2", 0);
         this.world2Level3 = this.preferences.b("w2level3", 0);
         this.world2Level4 = this.preferences.b("w2level4", 0);
         this.world2Level5 = this.preferences.b("w2level5", 0);
         this.world2Level6 = this.preferences.b("w2level6", 0);
         this.world3Level1 = this.preferences.b("w3level1", 0);
         this.world3Level2 = this.preferences.b("w3level2", 0);
         this.world3Level3 = this.preferences.b("w3level3", 0);
         this.world3Level4 = this.preferences.b("w3level4", 0);
         this.world3Level5 = this.preferences.b("w3level5", 0);
         this.world3Level6 = this.preferences.b("w3level6", 0);
         this.world4Level1 = this.preferences.b("w4level1", 0);
         this.world4Level2 = this.preferences.b("w4level2", 0);
         this.world4Level3 = this.preferences.b("w4level3", 0);
         this.world4Level4 = this.preferences.b("w4level4", 0);
         this.world4Level5 = this.preferences.b("w4level5", 0);
         this.world4Level6 = this.preferences.b("w4level6", 0);
         
        }
    /**
     * Writes back every key that load reads. A key added to one method must be added to the other,
     * or it will be lost or never restored.
     */
    public void save() {
      this.preferences.a("sound", this.soundEnabled);
      this.preferences.a("music", this.musicEnabled);
      this.preferences.a("volSound", this.soundVolume);
      this.preferences.a("volMusic", this.musicVolume);
      this.preferences.a("maxlevel", this.maxLevel);
      this.preferences.a("notime", this.noTime);
      this.preferences.a("w1level1", this.world1Level1);
      this.preferences.a("w1level2", this.world1Level2);
      this.preferences.a("w1level3", this.world1Level3);
      this.preferences.a("w1level4", this.world1Level4);
      this.preferences.a("w1level5", this.world1Level5);
      this.preferences.a("w1level6", this.world1Level6);
      this.preferences.a("w2level1", this.world2Level1);
      this.preferences.a("w2level2", this.world2Level2);
      this.preferences.a("w2level3", this.world2Level3);
      this.preferences.a("w2level4", this.world2Level4);
      this.preferences.a("w2level5", this.world2Level5);
      this.preferences.a("w2level6", this.world2Level6);
      this.preferences.a("w3level1", this.world3Level1);
      this.preferences.a("w3level2", this.world3Level2);
      this.preferences.a("w3level3", this.world3Level3);
      this.preferences.a("w3level4", this.world3Level4);
      this.preferences.a("w3level5", this.world3Level5);
      this.preferences.a("w3level6", this.world3Level6);
      this.preferences.a("w4level1", this.world4Level1);
      this.preferences.a("w4level2", this.world4Level2);
      this.preferences.a("w4level3", this.world4Level3);
      this.preferences.a("w4level4", this.world4Level4);
      this.preferences.a("w4level5", this.world4Level5);
      this.preferences.a("w4level6", this.world4Level6);
      this.preferences.a("rated", this.rated);
      this.preferences.a("story", this.storyShown);
      // This no-argument call comes only after every key has been set.
      preferences.a();
    }
    	
	
}
