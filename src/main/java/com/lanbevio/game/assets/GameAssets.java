/*
 * Keeps the game's images, animations and asset helpers in one shared INSTANCE and decides when
 * each pack is loaded and disposed. queueAssets puts the gui and item packs, the sounds and the
 * music on the caller's manager, and MainScreen polls that manager through getAssetManager.
 * initHelpers then reads those files back to build the item, gui, character, sound and level
 * helpers. That has to happen before loadStartScreen or any loadWorld method runs, because each of
 * those points assetManager at a new manager of its own. A world load disposes the other worlds'
 * packs and the character atlases, reads its own background and midground regions, and then
 * rebuilds the snowman, yeti and gift animations. c() disposes everything, including both managers
 * and the character fonts.
 */
package com.lanbevio.game.assets;

import com.a.a.ac;
import com.a.a.ad;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.a;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.z;

public class GameAssets implements com.badlogic.gdx.a.b, com.badlogic.gdx.utils.h {
    /**
     * Log tag passed to the error listener when a file fails to load.
     */
    public static final String TAG = GameAssets.class.getName();
    //Only one GameAssets instance must be created (SINGLETON)
    public static final GameAssets INSTANCE = new GameAssets();
 
    public z noButtonOn;
    public z noButtonOff;
    public z storyButtonOn;
    public z storyButtonOff;
    public z world1ButtonOff;
    public z world1ButtonOn;
    public z world2ButtonOff;
    public z world2ButtonOn;
    public z world3ButtonOff;
    public z world3ButtonOn;
    public z world4ButtonOff;
    public z world4ButtonOn;
    public z bigLock;
    public z worldSelect;
    public z monkeyRun2;
    public z santa;
    public z monkey;
    public z panda;
    public z snail;
    public z squirrel;
    public z zombie;
    public z sheep;
    public z bunny;
    public z crocodile;
    public z moreButtonOn;
    public z moreButtonOff;
    public z facebookButtonOn;
    public z facebookButtonOff;
    /**
     * Each world pack is set only by its loadWorld method and nulled by its disposeWorld method,
     * so after any world load at most one of the four is non-null, and after loadStartScreen none
     * are.
     */
    x worldOnePack;
    x worldTwoPack;
    x worldThreePack;
    x worldFourPack;
    x startScreenPack;
    /**
     * snowmanAnimation and giftAnimation are instance fields, read through INSTANCE, while the
     * yeti animations below are static.
     */
    public ac snowmanAnimation;
    x snowmanAtlas;
    /**
     * The static yeti animations are reassigned by loadYetiAndGift on every world load, so callers
     * should read them again after switching worlds.
     */
    public static ac yeti1Animation;
    x yeti1Atlas;
    public static ac yeti2Animation;
    x yeti2Atlas;
    public static ac yeti3Animation;
    x yeti3Atlas;
    public static ac yeti4Animation;
    x yeti4Atlas;
    public static ac yeti5Animation;
    x yeti5Atlas;
    public static ac yeti6Animation;
    x yeti6Atlas;
    public ac giftAnimation;
    x giftAtlas;
    
    /**
     * Holds whichever manager was assigned last. That is the queued one until a load method runs.
     * After a world load it is the gift's manager, because loadYetiAndGift assigns it last; after
     * loadStartScreen it is the start screen's manager. getAssetManager returns this field.
     */
    private f assetManager;
    /**
     * The manager handed to queueAssets; it holds the gui and item packs, the sounds and the music
     * until the game is disposed.
     */
    private f queuedAssetManager;
    /**
     * These three static helpers are set by initHelpers. c() reads characterAssets' fonts, so
     * initHelpers must have run before c() is called.
     */
    public static Assets characterAssets;
    public static GuiAssets guiAssets;
    public static LevelAssets levelAssets;
    public SoundAssets soundAssets;
    public ItemAssets itemAssets;

    /**
     * Static background and midground regions, one pair per world, each pair assigned only by its
     * matching loadWorld method.
     */
    public static z background1;
    public static z midground1;
    public static z background2;
    public static z midground2;
    public static z background3;
    public static z midground3;
    public static z background4;
    public static z midground4;
    public z startScreen;
    public z story;
    public z musicOn;
    public z musicOff;
    public z soundOff;
    public z soundOn;
    public z playOn;
    public z playOff;
	public z stop;
	public z yesOn;
    public z yesOff;
    
    private GameAssets() {
    }
    
    /**
     * Queues the snowman atlas on a new manager, calls that manager's no-argument b(), reads the
     * atlas back by the same path, and builds snowmanAnimation from images/snowman.json through a
     * loader set with 0.2f.
     */
    private void loadSnowman() {
    	assetManager = new f();
        snowmanAtlas = new x();
       
   
        assetManager.b("images/snowman.atlas", x.class);
       
        assetManager.b();

        // The path here must match the queued path exactly; a file that was not queued under this
        // name cannot be read back.
        snowmanAtlas = assetManager.a("images/snowman.atlas");
        ad loader2 = new ad(snowmanAtlas);
        loader2.a(0.2f);
        snowmanAnimation = loader2.a(com.badlogic.gdx.g.e.b("images/snowman.json"));
    }
    /**
     * Repeats loadSnowman's pattern seven times, each with a new manager: yeti1 to yeti6 use 0.7f
     * and the gift uses 0.2f. Each step overwrites assetManager, so the gift's manager is the one
     * left in the field when this returns.
     */
    private void loadYetiAndGift() {
    	assetManager = new f();
        yeti1Atlas = new x();
       
   
        assetManager.b("images/yeti1.atlas", x.class);
       
        assetManager.b();

        yeti1Atlas = assetManager.a("images/yeti1.atlas");
        ad loader3 = new ad(yeti1Atlas);
        loader3.a(0.7f);
        yeti1Animation = loader3.a(com.badlogic.gdx.g.e.b("images/yeti1.json"));
        
        
        assetManager = new f();
        yeti2Atlas = new x();
       
   
        assetManager.b("images/yeti2.atlas", x.class);
       
        assetManager.b();

        yeti2Atlas = assetManager.a("images/yeti2.atlas");
        ad loader4 = new ad(yeti2Atlas);
        loader4.a(0.7f);
        yeti2Animation = loader4.a(com.badlogic.gdx.g.e.b("images/yeti2.json"));
        
        
        
        assetManager = new f();
        yeti3Atlas = new x();
       
   
        assetManager.b("images/yeti3.atlas", x.class);
       
        assetManager.b();

        yeti3Atlas = assetManager.a("images/yeti3.atlas");
        ad loader5 = new ad(yeti3Atlas);
        loader5.a(0.7f);
        yeti3Animation = loader5.a(com.badlogic.gdx.g.e.b("images/yeti3.json"));
        
        assetManager = new f();
        yeti4Atlas = new x();
       
   
        assetManager.b("images/yeti4.atlas", x.class);
       
        assetManager.b();

        yeti4Atlas = assetManager.a("images/yeti4.atlas");
        ad loader6 = new ad(yeti4Atlas);
        loader6.a(0.7f);
        yeti4Animation = loader6.a(com.badlogic.gdx.g.e.b("images/yeti4.json"));
        
        assetManager = new f();
        yeti5Atlas = new x();
       
   
        assetManager.b("images/yeti5.atlas", x.class);
       
        assetManager.b();

        yeti5Atlas = assetManager.a("images/yeti5.atlas");
        ad loader7 = new ad(yeti5Atlas);
        loader7.a(0.7f);
        yeti5Animation = loader7.a(com.badlogic.gdx.g.e.b("images/yeti5.json"));
        
        assetManager = new f();
        yeti6Atlas = new x();
       
   
        assetManager.b("images/yeti6.atlas", x.class);
       
        assetManager.b();

        yeti6Atlas = assetManager.a("images/yeti6.atlas");
        ad loader8 = new ad(yeti6Atlas);
        loader8.a(0.7f);
        yeti6Animation = loader8.a(com.badlogic.gdx.g.e.b("images/yeti6.json"));
        
       
        
        
        
        assetManager = new f();
        giftAtlas = new x();
       
   
        assetManager.b("images/gift.atlas", x.class);
       
        assetManager.b();

        giftAtlas = assetManager.a("images/gift.atlas");
        ad loader9 = new ad(giftAtlas);
        loader9.a(0.2f);
        giftAnimation = loader9.a(com.badlogic.gdx.g.e.b("images/gift.json"));
    }
    /**
     * giftAtlas is checked only inside the snowman branch; every world load calls loadSnowman and
     * loadYetiAndGift together, so the two atlases are set together.
     */
    private void disposeSnowmanAndGift(){
    	   if (snowmanAtlas != null){
    	        snowmanAtlas.c();
    	        snowmanAtlas = null;
    	        if(giftAtlas != null){
    	        giftAtlas.c();
    	        giftAtlas = null;
    	        }
    	    	
    	    }
    }
    /**
     * Each yeti atlas is checked on its own and nulled after c(), so this does nothing for atlases
     * that are already null and can be called again.
     */
    private void disposeYetiAtlases(){
    	   if (yeti1Atlas != null){
    	        yeti1Atlas.c();
    	        yeti1Atlas = null;
    	        
    	    }
    	   if (yeti2Atlas != null){
   	        yeti2Atlas.c();
   	        yeti2Atlas = null;
   	        
   	    }
    	   if (yeti3Atlas != null){
      	        yeti3Atlas.c();
      	        yeti3Atlas = null;
      	        
      	    }
    	   if (yeti4Atlas != null){
     	        yeti4Atlas.c();
     	        yeti4Atlas = null;
     	        
     	    }
    	   if (yeti5Atlas != null){
    	        yeti5Atlas.c();
    	        yeti5Atlas = null;
    	        
    	    }
    	   if (yeti6Atlas != null){
    	        yeti6Atlas.c();
    	        yeti6Atlas = null;
    	    }
    }
  
    
    /**
     * Disposes the other three world packs and the character atlases, then loads worldone.pack on
     * a new manager and reloads the characters.
     */
    public void loadWorldOne(){
    	
    	    disposeWorldTwo();
    	    disposeWorldThree();
    	    disposeWorldFour();
    	    // This pack gets c() here but is not nulled; the field is overwritten a few lines
    	    // below.
    	    if(worldOnePack != null){
    	    worldOnePack.c();
    	}
    	    // The character atlases are disposed before loadSnowman and loadYetiAndGift load them
    	    // again, so each world load leaves exactly one copy of each held in the fields.
    	    disposeYetiAtlases();
    	    disposeSnowmanAndGift();
    	    assetManager = new f();
        worldOnePack = new x();
       
   
        assetManager.b("images/worldone.pack", x.class);
       
        assetManager.b();

        worldOnePack = assetManager.a("images/worldone.pack");
        // Region names are looked up in the pack, so "background1" and "midground1" must exist in
        // worldone.pack.
        background1 = worldOnePack.a("background1");
        midground1 = worldOnePack.a("midground1");

       
        
        
        loadSnowman();
    	loadYetiAndGift();
    }
    /**
     * Only queues files and returns. The caller drives the loading and must let it finish before
     * initHelpers reads these files back.
     */
    public void queueAssets(f assetManager) {

        this.assetManager = assetManager;
        // Kept separately so c() can still reach this manager after load methods have replaced
        // assetManager.
        this.queuedAssetManager = assetManager;
        // Registers this object on the manager, so load failures reach error below.
        this.assetManager.a(this);
        
        // The paths queued here must match, character for character, the paths that initHelpers
        // and SoundAssets read back. The music is queued but is not read anywhere in this class.
        assetManager.b("images/gui.pack", x.class);
        assetManager.b("images/items.pack", x.class);
        assetManager.b("sounds/jump.mp3", c.class);
        assetManager.b("sounds/win.mp3", c.class);
        assetManager.b("sounds/fight.mp3", c.class);
        assetManager.b("sounds/click.mp3", c.class);
        assetManager.b("sounds/coin.wav", c.class);
        assetManager.b("sounds/failed.mp3", c.class);
        assetManager.b("sounds/enemydead.mp3", c.class);
        assetManager.b("sounds/jumper.wav", c.class);
        assetManager.b("sounds/throw.mp3", c.class);
        assetManager.b("music/music.mp3", a.class);

    }
    /**
     * Same steps as loadWorldOne, but for worldtwo.pack and the background2 and midground2
     * regions.
     */
    public void loadWorldTwo(){
    	disposeWorldOne();
        disposeWorldThree();
        disposeWorldFour();
    	if(worldTwoPack != null){
    	worldTwoPack.c();
    	}
        disposeYetiAtlases();
        disposeSnowmanAndGift();
        assetManager = new f();
        worldTwoPack = new x();
       
    
        assetManager.b("images/worldtwo.pack", x.class);
       
        assetManager.b();

        worldTwoPack = assetManager.a("images/worldtwo.pack");
        background2 = worldTwoPack.a("background2");
        midground2 = worldTwoPack.a("midground2");

       
        loadSnowman();
    	loadYetiAndGift();
    	
    }
    /**
     * Disposes the four world packs, the yeti, snowman and gift atlases and the start screen pack,
     * then calls c() on both managers. If no load method has run yet, both fields point to the
     * same manager.
     */
    @Override
    public void c() {
    	disposeWorldOne();
        disposeWorldTwo();
        disposeWorldThree();
        disposeWorldFour();
        disposeYetiAtlases();
        disposeSnowmanAndGift();
        disposeStartScreen();
        assetManager.c();
        queuedAssetManager.c();
       
        // characterAssets is not null-checked, only its fonts are, so this needs initHelpers to
        // have run.
        if (characterAssets.font != null){
        	characterAssets.font.c();
        }
        if (characterAssets.defaultFont != null){
        characterAssets.defaultFont.c();
        }
        if (characterAssets.smallFont != null){
        characterAssets.smallFont.c();
        }
    }
    /**
     * Same steps as loadWorldOne, but for worldthree.pack and its background3 and midground3
     * regions.
     */
    public void loadWorldThree(){
    	disposeWorldTwo();
        disposeWorldOne();
        disposeWorldFour();
    	if(worldThreePack != null){
    	worldThreePack.c();
    	}
        disposeYetiAtlases();
        disposeSnowmanAndGift();
        assetManager = new f();
        worldThreePack = new x();
       
   
        assetManager.b("images/worldthree.pack", x.class);
       
        assetManager.b();

        worldThreePack = assetManager.a("images/worldthree.pack");
        background3 = worldThreePack.a("background3");
        midground3 = worldThreePack.a("midground3");

        loadSnowman();
    	loadYetiAndGift();
    }
    /**
     * Same steps as loadWorldOne, but for worldfour.pack and its background4 and midground4
     * regions.
     */
    public void loadWorldFour(){
    	disposeWorldTwo();
        disposeWorldOne();
        disposeWorldThree();
    	if(worldFourPack != null){
    	worldFourPack.c();
    	}
        disposeYetiAtlases();
        disposeSnowmanAndGift();
        assetManager = new f();
        worldFourPack = new x();
       
   
        assetManager.b("images/worldfour.pack", x.class);
       
        assetManager.b();

        worldFourPack = assetManager.a("images/worldfour.pack");
        background4 = worldFourPack.a("background4");
        midground4 = worldFourPack.a("midground4");

        loadSnowman();
    	loadYetiAndGift();
    }
    /**
     * Every region is looked up by name, so each name must exist in startscreen.pack. The world
     * packs and the character atlases are released only after the lookups.
     */
    public void loadStartScreen(){

    	// A previous start screen pack gets c() and is then replaced below, so calling this twice
    	// leaves only the new pack in the field.
    	if(startScreenPack != null){
    	startScreenPack.c();
    	}
    
        assetManager = new f();
        startScreenPack = new x();
       
   
        assetManager.b("images/startscreen.pack", x.class);
       
        assetManager.b();

        startScreenPack = assetManager.a("images/startscreen.pack");
        startScreen = startScreenPack.a("startscreen");
        story = startScreenPack.a("story");
        musicOn = startScreenPack.a("musicon");
        musicOff = startScreenPack.a("musicoff");
        soundOff = startScreenPack.a("soundoff");
        soundOn = startScreenPack.a("soundon");
        playOff = startScreenPack.a("playoff");
        playOn = startScreenPack.a("playon");
        stop = startScreenPack.a("stop");
        yesOn = startScreenPack.a("yeson");
        yesOff = startScreenPack.a("yesoff");
        noButtonOn = startScreenPack.a("noon");
	    noButtonOff = startScreenPack.a("nooff");
	    storyButtonOn = startScreenPack.a("storyon");
	    storyButtonOff = startScreenPack.a("storyoff");
	    monkeyRun2 = startScreenPack.a("monkeyrun2");
	    santa = startScreenPack.a("santa");
	    monkey = startScreenPack.a("monkey");
	    panda = startScreenPack.a("panda");
	    snail = startScreenPack.a("snail");
	    squirrel = startScreenPack.a("squirrel");
	    zombie = startScreenPack.a("zombie");
	    sheep = startScreenPack.a("sheep");
	    bunny = startScreenPack.a("bunny");
	    crocodile = startScreenPack.a("crocodile");
	    moreButtonOff = startScreenPack.a("moreoff");
	    moreButtonOn = startScreenPack.a("moreon");
	    facebookButtonOn = startScreenPack.a("facebookon");
	    facebookButtonOff = startScreenPack.a("facebookoff");
	    world1ButtonOff = startScreenPack.a("world1off");
	    world1ButtonOn = startScreenPack.a("world1on");
	    world2ButtonOff = startScreenPack.a("world2off");
	    world2ButtonOn = startScreenPack.a("world2on");
	    world3ButtonOff = startScreenPack.a("world3off");
	    world3ButtonOn = startScreenPack.a("world3on");
	    world4ButtonOff = startScreenPack.a("world4off");
	    world4ButtonOn = startScreenPack.a("world4on");
	    bigLock = startScreenPack.a("biglock");
	    worldSelect = startScreenPack.a("worldselect");


        disposeWorldOne();
        disposeWorldTwo();
        disposeWorldThree();
        disposeWorldFour();
        disposeYetiAtlases();
        disposeSnowmanAndGift();
    }
    /**
     * Each disposeWorld method calls c() on its pack and then nulls the field, so a second call
     * does nothing.
     */
    public void disposeWorldTwo(){
    	if (worldTwoPack != null){
	        worldTwoPack.c();
	        worldTwoPack = null;
	    }
    }
    public void disposeWorldThree(){
    	if (worldThreePack != null){
	        worldThreePack.c();
	        worldThreePack = null;
	    }
    }
    public void disposeWorldFour(){
    	if (worldFourPack != null){
	        worldFourPack.c();
	        worldFourPack = null;
	    }
    }
    public void disposeWorldOne(){
    	if (worldOnePack != null){
	        worldOnePack.c();
	        worldOnePack = null;
	    }
    }
    /**
     * Only c() calls this among the shown methods; loadStartScreen does not dispose its own pack
     * when leaving for a world.
     */
    public void disposeStartScreen(){
    	if (startScreenPack != null){
    		startScreenPack.c();
    		startScreenPack = null;
    	}
    }
    /**
     * The asset manager's error listener: a file that can't be loaded is logged, and reading it
     * back from the manager then fails.
     */
    @Override
    public void error(String fileName, Class type, Throwable throwable) {
        com.badlogic.gdx.g.a.error(TAG, "Couldn't load asset '" + fileName + "'", throwable);
    }
    /**
     * MainScreen polls the returned manager during startup; at that point it is still the queued
     * manager.
     */
    public f getAssetManager() {
        return assetManager;
    }

    /**
     * Must run after the queued manager has loaded everything and before any load method replaces
     * assetManager. The managers those methods create hold only their own pack, so gui.pack and
     * items.pack could not be read from them.
     */
    public void initHelpers() {
        x itemTextureAtlas = assetManager.a("images/items.pack");
        x guiTextureAtlas = assetManager.a("images/gui.pack");
        itemAssets = new ItemAssets(this, itemTextureAtlas);
        guiAssets = new GuiAssets(this, guiTextureAtlas);
        characterAssets = new Assets(this);
        // The sound and level helpers get the manager itself and read their files from it in their
        // own constructors.
        soundAssets = new SoundAssets(this, assetManager);
        levelAssets = new LevelAssets(this, assetManager);


    }

}
