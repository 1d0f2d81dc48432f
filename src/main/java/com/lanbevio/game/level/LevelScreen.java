/*
 * Runs one playable level. The constructor loads the tile map chosen by levelIndex and builds
 * physics bodies for the ground tiles, the player and each object layer (coins, parts, springs,
 * enemies, enemy blocks and fire). update runs once per frame and reads what contactListener has
 * gathered to remove coins and parts, kill or trigger enemies and springs, pick the player's
 * animation and decide when the level ends or the player dies. draw centres the world camera ahead
 * of the player, draws the parallax layers, the map, the nearby actors, the score flash and the
 * HUD. The static fields partsCollected, levelComplete, levelIndex and worldIndex are shared with
 * other code, and the constructor resets the first two.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.actors.Chest;
import com.lanbevio.game.actors.FrictionBlock;
import com.lanbevio.game.actors.Hero;
import com.lanbevio.game.actors.Hud;
import com.lanbevio.game.actors.TexturedBlock;
import com.lanbevio.game.actors.Trap;
import com.lanbevio.game.actors.Walker;
import com.lanbevio.game.actors.Zombie;
import com.lanbevio.game.assets.SoundPlayer;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.state.Button;
import com.lanbevio.game.state.CollisionListener;
import com.lanbevio.game.state.DebugCamera;
import com.lanbevio.game.state.EmptyInputProcessor;
import com.lanbevio.game.state.ParallaxLayer;
import com.lanbevio.game.state.ScreenManager;
import com.lanbevio.game.state.Touch;

/**
 * Standard game screen.
 */
public final class LevelScreen extends BaseScreen {
    /**
     * FrictionBlock wrappers, one per object in the "coins" layer; update removes an entry each
     * time contactListener.getCrystals reports its body.
     */
    private Array coins;
    /**
     * Trap wrappers, one per "spring" object; update matches them against
     * contactListener.getSpringBody to call trigger.
     */
    private Array springs;
    /**
     * Zombie wrappers, one per "enemy" object; the static "enemyblock" bodies are not kept here,
     * so update and draw never touch them.
     */
    private Array enemies;
    /**
     * Set true by a ground jump and by a spring launch, and set false by a double jump; jump's
     * mid-air branch needs it true, which allows one double jump per ground jump or launch.
     */
    public boolean onGround;

    /**
     * Stays false in this class, so debugRenderer and debugCamera are never created and the debug
     * block in draw is skipped.
     */
    private boolean debugEnabled = false;

    boolean left;
    boolean right;

    /**
     * Horizontal value, +2 or -2, passed as the first argument to the player body's b(...) calls,
     * so it sets both direction and amount. jump flips its sign on block contact, and update
     * resets it to 2 after a run of negative frames counted by turnBackTimer.
     */
    public int facing = 2;
    /**
     * Static, so the count would carry into the next level unless the constructor cleared it. Each
     * part pickup adds one; reaching 5 removes the remaining parts and lets finish(true) run at
     * the end of the map.
     */
    public static int partsCollected = 0;

    boolean enemyHit;
    /**
     * Guards Zombie.attack so that it is called only while this is still false.
     */
    boolean enemyTouched;
    /**
     * When true at the frame where hintTimer equals 1, update passes "face" to the player body's
     * element 3 and clears this flag.
     */
    boolean faceHit;

    /**
     * Set true in update when the player's animation finishes while finishing; both that path and
     * the fall-out path request overlay 94571679, so this flag is what tells them apart.
     */
    public static boolean levelComplete = false;

    /**
     * Position of the "+1" text, in the same units as the body position times 100, taken from the
     * player when scorePending is seen.
     */
    int scoreFlashX;
    int scoreFlashY;
    /**
     * Read by the end-of-map check; while false, crossing the threshold starts finishing.
     */
    boolean reachedCheckpoint = false;

    /**
     * Set once for each coin removed in a frame; the next update copies the player's position into
     * the flash and starts the timer. Two coins taken in one frame still give only one flash.
     */
    boolean scorePending;
    /**
     * Set on the first frame the player is below -1 and after the end animation, so the fall
     * handling and the hit handling in update run only once.
     */
    boolean playerDead = false;
    /**
     * Makes sure overlay 94571679 is requested only once while the player keeps falling below -10.
     */
    boolean deathSoundPlayed = false;
    /**
     * Frames left for the "+1" flash; draw shows it while non-zero. Starting at 100, the text
     * climbs 5 per frame (500 in total) and scoreFlashAlpha drops by 0.001 per frame, from 1.0 to
     * 0.9.
     */
    int scoreFlashTimer = 0;
    float scoreFlashAlpha = 1f;
    /**
     * Becomes true only as the constructor's last setup steps run; isReady returns it.
     */
    boolean ready = false;

    // Set when a spring launches the player, cleared once the player leaves the spring
    boolean springLaunched = false;
    // Level Selection & World Selection
    public static int levelIndex = 0;
    /**
     * Selects the parallax textures in the constructor; only the values 1 to 4 create layers.
     */
    public static int worldIndex = 0;

    /**
     * left, right, flagged and flagged2 are all cleared in update on any frame where Gdx.d.a()
     * returns false.
     */
    boolean up = false, down = false, flagged = false, flagged2 = false;

    int maxLives = 5;
    // Frames until the horizontal direction is reset
    int turnBackTimer = 40;

    /**
     * Counts down once per unpaused frame, starting at 50, and stops at 0.
     */
    int hintTimer = 50;
    /**
     * Follows contactListener.hasFootContact each frame: true without foot contact, false with it.
     */
    boolean inputLocked = false;
    /**
     * Set by jump's mid-air branch and cleared in update on foot contact, so a new double jump is
     * possible only after landing. While set, the glide check in update can run.
     */
    boolean doubleJumped = false;
    /**
     * Once set at the end of the map, jump does nothing, the first input block in update is
     * skipped and run() is no longer chosen.
     */
    boolean finishing = false;

    // Input processors and Box2d World
    InputMultiplexer inputMultiplexer = new InputMultiplexer();
    /**
     * Gets every body this screen builds: ground tiles, the player, bullets and all the object
     * layers.
     */
    World world;

    // For Collisions
    CollisionListener contactListener;

    /**
     * Created in the constructor; draw uses worldCamera and hudCamera rather than this field.
     */
    k camera;
    private Box2DDebugRenderer debugRenderer;

    // On-screen button
    public Button pauseButton;

    // Drawing
    BitmapFont font;
    /**
     * Loaded from "levels/level" + levelIndex + ".tmx", so levelIndex 3 reads "levels/level3.tmx".
     * Layers are looked up by the names "ground", "coins", "parts", "spring", "enemy",
     * "enemyblock" and "fire".
     */
    private com.badlogic.gdx.d.b.a_2 tiledMap;
    /**
     * Map width in tiles; multiplied by tileWidth it gives the map width used for the camera
     * bounds and for the end-of-level threshold.
     */
    private int mapWidth;
    private int mapHeight;
    /**
     * Map tile width, read from the "tilewidth" property and used as the size for both axes when
     * bounds are computed.
     */
    private int tileWidth;
    private com.badlogic.gdx.d.b.a.b mapRenderer;

    /**
     * The player's dynamic body, which has four fixtures; player (the Hero) wraps this same body.
     */
    Body playerBody;

    Hero player;
    private Array spikes;
    /**
     * Bullets fired by fire; update removes and disposes them once they leave the camera window.
     */
    Array bullets;
    /**
     * Always two slots; the constructor swaps in a new two-slot array for worlds 1 to 4, and draw
     * and dispose rely on that length.
     */
    private ParallaxLayer[] parallaxLayers = new ParallaxLayer[2];
    private Hud hud;
    private DebugCamera debugCamera;

    /**
     * Drawn at (690, 10), sized 100 by 100, whenever gameState.getProgress() is above 0.
     */
    ae throwButtonTexture;
    private Array parts;


    /**
     * LevelScreen constructor.<p>
     * Parameters passed in constructor and then passed to super.
     *
     * @param screenManager The screen manager.
     */
    public LevelScreen(ScreenManager screenManager) {
        // The steps below depend on their order: the map must load before any layer is read, coins
        // must be created before setTarget, and the player must exist before enemies are created.
        super(screenManager);

        // These statics outlive each screen instance, so a new level starts from zero parts and
        // not complete.
        partsCollected = 0;
        levelComplete = false;

        //initialise world and Contact Listener
        world = new World(new Vector2(0, -20));
        // The single collision listener; every per-frame decision in update about coins, parts,
        // enemies, springs, hits and contact comes from it.
        contactListener = new CollisionListener();
        world.a(contactListener);

        camera = new k();
        // Box2D debug renderer for debugging
        if (debugEnabled) {
            debugRenderer = new Box2DDebugRenderer();
        }

        // The pause button sits at (770, 450) with a size of 50 by 50 and uses hudCamera.
        pauseButton = new Button(GameAssets.guiAssets.pauseButton, GameAssets.guiAssets.pauseButtonPressed,
                770, 450, 50, 50, hudCamera);

        //Drawing
        font = GameAssets.characterAssets.font;

        //Load the tileMap
        try {
            if (tiledMap != null) {
                tiledMap.c();
                tiledMap = null;
            }
            // Loads the map file whose name is built from levelIndex.
            tiledMap = (new com.badlogic.gdx.d.b.j())
                    .a("levels/level" + levelIndex + ".tmx", new com.badlogic.gdx.d.b.k());
        } catch (Exception e) {
            // Any exception while loading is passed to gameState.replaceMainScreen with a numeric
            // code.
            gameState.replaceMainScreen(83774392);
        }

        // Calculate map dimensions
        mapWidth = (Integer) tiledMap.b().a("width");
        mapHeight = (Integer) tiledMap.b().a("height");
        tileWidth = (Integer) tiledMap.b().a("tilewidth");

        // Load the tileMap Renderer
        mapRenderer = new com.badlogic.gdx.d.b.a.b(tiledMap);

        //Create the Boxes
        buildGround((com.badlogic.gdx.d.b.e) tiledMap.a().a("ground"));

        // Create the Camera Limits
        worldCamera.setBounds(mapWidth * tileWidth, mapHeight * 2 * tileWidth);

        //Create the Objects
        createCoins();
        // Passes the coins array's b value, read straight after createCoins (which has just called
        // gameState.reset), to setTarget.
        gameState.setTarget(coins.b);

        //Create a Body Definition
        BodyDef playerBodyDef = new BodyDef();

        //Set it to be a Dynamic Body
        playerBodyDef.a = BodyDef.BodyType.DynamicBody;

        //Set its World Position
        playerBodyDef.b_3.a(0.6f, 1.2f);
        // Creates the player at (0.6, 1.2) in body units, which is 60 by 120 on the ×100 scale
        // used across this class.
        playerBodyDef.j = true;

        // Initial velocity
        playerBodyDef.d.a(facing, 0);

        //Create a body in the world using our definition
        playerBody = world.a(playerBodyDef);

        //Create our fixture and attach it to the body
        PolygonShape playerBox = new PolygonShape();
        // The four player shapes sit at fixed offsets: the main box centred at (0, -.1), the foot
        // below at (0, -.45), the back at (-.26, -.05) and the face at (.26, .05). update's side
        // checks use the foot, back and face contacts.
        playerBox.a(.26f, .27f, new Vector2(0, -.1f));

        // Create a fixture definition to apply our shape to
        FixtureDef playerFixtureDef = new FixtureDef();
        // This FixtureDef is reused for all four fixtures. Only a, e, f.a and f.b are changed
        // afterwards, so the values set here for d and b carry over into the sensor fixtures as
        // well.
        playerFixtureDef.a = playerBox;
        playerFixtureDef.d = 5f;
        playerFixtureDef.b = 0.0f;
        playerFixtureDef.f.a = 2;

        // Each fixture is tagged with a string, a pattern used for every body in this class
        // ("foot", "block", "crystal", "spring" and so on).
        playerBody.a(playerFixtureDef).a("player");
        playerBox.c();

        // Sensor fixtures
        PolygonShape footShape = new PolygonShape();
        // The foot sensor and the back sensor use 132 for f.b, while the face sensor uses 196.
        footShape.a(.24f, .06f, new Vector2(0, -.45f));
        playerFixtureDef.a = footShape;
        playerFixtureDef.e = true;
        playerFixtureDef.f.a = 2;
        playerFixtureDef.f.b = 132;

        playerBody.a(playerFixtureDef).a("foot");
        footShape.c();

        PolygonShape backShape = new PolygonShape();
        backShape.a(.05f, .2f, new Vector2(-.26f, -.05f));
        playerFixtureDef.a = backShape;
        playerFixtureDef.e = true;
        playerFixtureDef.f.a = 2;
        playerFixtureDef.f.b = 132;
        playerBody.a(playerFixtureDef).a("back");
        backShape.c();

        PolygonShape faceShape = new PolygonShape();
        faceShape.a(.05f, .07f, new Vector2(.26f, .05f));
        playerFixtureDef.a = faceShape;
        playerFixtureDef.e = true;
        playerFixtureDef.f.a = 2;
        playerFixtureDef.f.b = 196;

        playerBody.a(playerFixtureDef).a("face");
        faceShape.c();

        // The Hero is built around the body and then given back to the body through a(player), the
        // same pairing used for each coin, part, spring, enemy, spike and bullet.
        player = new Hero(playerBody);
        playerBody.a(player);

        // Override the player's mass data
        MassData massData = playerBody.g();
        massData.a = 1f;
        playerBody.a(massData);

        //Models>Box2D
        createSpikes();
        // Must follow the player's creation, because each Zombie's constructor receives player.
        createEnemies();
        createSprings();
        createParts();
        bullets = new Array();


        // Only worlds 1 to 4 get parallax layers; in any other world both slots stay null, which
        // draw and dispose skip.
        if (worldIndex == 1) {
            parallaxLayers = new ParallaxLayer[2];
            // World 1 uses the factors .7 and .9, while worlds 2 to 4 use .5 and .7. The
            // backgrounds take 650 and the midgrounds 480.
            parallaxLayers[0] = new ParallaxLayer(GameAssets.background1, worldCamera, .7f, 650f);
            parallaxLayers[1] = new ParallaxLayer(GameAssets.midground1, worldCamera, .9f, 480f);
        }
        if (worldIndex == 2) {
            parallaxLayers = new ParallaxLayer[2];
            parallaxLayers[0] = new ParallaxLayer(GameAssets.background2, worldCamera, .5f, 650f);
            parallaxLayers[1] = new ParallaxLayer(GameAssets.midground2, worldCamera, .7f, 480f);
        }
        if (worldIndex == 3) {
            parallaxLayers = new ParallaxLayer[2];
            parallaxLayers[0] = new ParallaxLayer(GameAssets.background3, worldCamera, .5f, 650f);
            parallaxLayers[1] = new ParallaxLayer(GameAssets.midground3, worldCamera, .7f, 480f);
        }

        if (worldIndex == 4) {
            parallaxLayers = new ParallaxLayer[2];
            parallaxLayers[0] = new ParallaxLayer(GameAssets.background4, worldCamera, .5f, 650f);
            parallaxLayers[1] = new ParallaxLayer(GameAssets.midground4, worldCamera, .7f, 480f);
        }


        hud = new Hud(gameState);
        SoundPlayer.instance.playMusic(GameAssets.levelAssets.levelMusic);

        // Debug Camera Init
        if (debugEnabled) {
            debugCamera = new DebugCamera();
            debugCamera.setViewport(8f, 4.8f);
            // Divides the map size by 100, the same scale the object layers use to turn map
            // coordinates into body positions.
            debugCamera.setBounds(mapWidth * tileWidth / 100f, mapHeight * tileWidth / 100f);
        }
        ready = true;
        // Read through GameAssets.INSTANCE, unlike the other asset lookups here.
        throwButtonTexture = GameAssets.INSTANCE.itemAssets.throwOff;

        // Added first, ahead of EmptyInputProcessor; GameInputProcessor receives this screen.
        inputMultiplexer.a(new GameInputProcessor(this));
        inputMultiplexer.a(new EmptyInputProcessor());


        // dispose later passes a new EmptyInputProcessor to this same call.
        Gdx.d.a(inputMultiplexer);

    }

    /**
     * Builds one static body per non-empty cell, all sharing one square chain shape whose
     * half-side is tileSize/2/100. With tileSize 32, the cell at column 3, row 0 is centred at
     * (1.12, 0.16) and has corners at ±0.16. Cells that are null, or whose a() is null, are
     * skipped.
     */
    private void buildGround(com.badlogic.gdx.d.b.e layer) {
        float tileSize = layer.h();
        BodyDef tileDef = new BodyDef();
        tileDef.a = BodyDef.BodyType.StaticBody;
        ChainShape tileShape = new ChainShape();
        tileShape.a(new Vector2[]{
                new Vector2(-tileSize / 2 / 100f, -tileSize / 2 / 100f),
                new Vector2(-tileSize / 2 / 100f, tileSize / 2 / 100f),
                new Vector2(tileSize / 2 / 100f, tileSize / 2 / 100f),
                new Vector2(tileSize / 2 / 100f, -tileSize / 2 / 100f)
        });
        FixtureDef tileFixture = new FixtureDef();
        tileFixture.b = 0.0f;
        tileFixture.a = tileShape;
        tileFixture.f.a = 4;
        for (int row = 0; row < layer.g(); row++) {
            for (int col = 0; col < layer.f(); col++) {
                com.badlogic.gdx.d.b.f cell = layer.a(col, row);
                if (cell == null) continue;
                if (cell.a() == null) continue;
                tileDef.b_3.a(((col + 0.5f) * tileSize) / 100f, ((row + 0.5f) * tileSize) / 100f);
                world.a(tileDef).a(tileFixture).a("block");
            }
        }
        tileShape.c();
    }

    /**
     * Spawns a bullet at the player's position if any ammo is left.
     */
    static void fire(LevelScreen screen) {
        // Progress goes up by one per coin collected in update and down by one per shot here, so
        // each coin gives exactly one bullet; the throw button in draw shows under the same test.
        if (screen.gameState.getProgress() > 0) {
            screen.player.startShooting();
            BodyDef bulletDef = new BodyDef();
            bulletDef.a = BodyDef.BodyType.DynamicBody;
            CircleShape bulletShape = new CircleShape();
            bulletShape.a(0.12f);
            FixtureDef bulletFixture = new FixtureDef();
            bulletFixture.a = bulletShape;
            bulletFixture.c = 0.5f;
            bulletFixture.e = false;
            bulletDef.j = false;
            bulletFixture.b = 0.7f;
            bulletFixture.d = 1f;
            bulletFixture.f.a = 16;
            bulletFixture.f.b = 132;
            // The bullet starts at the player body's b() position, the same coordinates update
            // uses for the score flash and the end-of-map check.
            bulletDef.b_3.a(screen.player.getBody().b().d, screen.player.getBody().b().e);
            Body body = screen.world.a(bulletDef);
            body.a(bulletFixture).a("bullet");
            TexturedBlock bullet = new TexturedBlock(body);
            body.a(bullet);
            screen.bullets.a(bullet);
            SoundPlayer.play(GameAssets.levelAssets.shot);
            bulletShape.c();
            screen.gameState.decrementProgress();
        }
    }

    /**
     * Handles a jump request: a normal jump from the ground or a block, otherwise a double jump.
     */
    static void jump(LevelScreen screen) {
        // With block contact both branches below run in the same call, and the sign of facing
        // flips first. Without it, facing goes back to 2.
        if (!screen.finishing) {
            // Touching a block reverses the horizontal direction
            if (screen.contactListener.hasBlockContact()) {
                // A wall jump reverses the direction: facing 2 becomes -2 and facing -2 becomes 2.
                if (screen.facing > 0) {
                    screen.facing = -2;
                } else {
                    screen.facing = 2;
                }
            } else {
                screen.facing = 2;
            }
            // On the ground (foot contact, not dying): the first component of e() is kept, the
            // second is set to 0, (0, 6) is applied at d(), and facing becomes the first
            // component. This is the same sequence the spring uses with 10.
            if ((screen.contactListener.hasFootContact() && !screen.player.isDying()
                    || screen.contactListener.hasBlockContact()) && !screen.finishing) {
                screen.player.jump();
                screen.player.getBody().b(screen.player.getBody().e().d, 0f);
                screen.player.getBody().a(0f, 6f, screen.player.getBody().d().d, screen.player.getBody().d().e);
                SoundPlayer.play(GameAssets.levelAssets.jump);
                screen.player.getBody().b(screen.facing, screen.player.getBody().e().e);
                screen.onGround = true;
            }
            // Mid-air with onGround true, which a ground jump has just set, this runs once and
            // then clears onGround. Trace: press 1 on the ground runs only the first branch; press
            // 2 in the air runs only this one; press 3 runs neither.
            if ((!screen.contactListener.hasFootContact() && screen.onGround && !screen.player.isDying()
                    || screen.contactListener.hasBlockContact()) && !screen.finishing) {
                screen.player.doubleJump();
                screen.player.getBody().b(screen.player.getBody().e().d, 0f);
                screen.player.getBody().a(0f, 6f, screen.player.getBody().d().d, screen.player.getBody().d().e);
                screen.onGround = false;
                screen.player.getBody().b(screen.facing, screen.player.getBody().e().e);
                screen.doubleJumped = true;
            }
        }
    }

    /**
     * Every array is created before the layer lookup, so when a layer is missing the array stays
     * empty and the loops in update, draw and dispose simply run zero times.
     */
    private void createSprings() {
        springs = new Array();
        com.badlogic.gdx.d.e objects = tiledMap.a().a("spring");
        if (objects == null) return;
        BodyDef springDef = new BodyDef();
        springDef.a = BodyDef.BodyType.DynamicBody;
        PolygonShape chestBox = new PolygonShape();
        chestBox.a(.26f, 0.26f);
        FixtureDef crystalFixture = new FixtureDef();
        crystalFixture.a = chestBox;
        crystalFixture.e = false;
        crystalFixture.f.a = 4;
        crystalFixture.f.b = 14;
        // Only map objects of type com.badlogic.gdx.d.a.a give a position; any other type is
        // placed at (0, 0). Coordinates are divided by 100, so an object at (640, 96) becomes
        // (6.4, 0.96).
        for (com.badlogic.gdx.d.g object : objects.c()) {
            float x = 0, y = 0;
            if (object instanceof com.badlogic.gdx.d.a.a) {
                x = ((com.badlogic.gdx.d.a.a) object).b().a / 100f;
                y = ((com.badlogic.gdx.d.a.a) object).b().b / 100f;
            }
            springDef.b_3.a(x, y);
            Body body = world.a(springDef);
            MassData massData = body.g();
            massData.a = 1000;
            body.a(massData);
            body.a(crystalFixture).a("spring");
            Trap crystal = new Trap(body);
            body.a(crystal);
            springs.a(crystal);
        }
        chestBox.c();
    }

    /**
     * gameState.reset() runs even when the "coins" layer is missing, so progress starts from reset
     * for every level.
     */
    private void createCoins() {
        gameState.reset();
        coins = new Array();
        com.badlogic.gdx.d.e objects = tiledMap.a().a("coins");
        if (objects == null) return;
        BodyDef crystalDef = new BodyDef();
        crystalDef.a = BodyDef.BodyType.StaticBody;
        CircleShape chestBox = new CircleShape();
        chestBox.a(.16f);
        FixtureDef crystalFixture = new FixtureDef();
        crystalFixture.a = chestBox;
        // e is true here, as for the player's sensor fixtures; the values 32 and 2 match the part
        // fixtures.
        crystalFixture.e = true;
        crystalFixture.f.a = 32;
        crystalFixture.f.b = 2;
        for (com.badlogic.gdx.d.g object : objects.c()) {
            float x = 0, y = 0;
            if (object instanceof com.badlogic.gdx.d.a.a) {
                x = ((com.badlogic.gdx.d.a.a) object).b().a / 100f;
                y = ((com.badlogic.gdx.d.a.a) object).b().b / 100f;
            }
            crystalDef.b_3.a(x, y);
            Body body = world.a(crystalDef);
            body.a(crystalFixture).a("crystal");
            FrictionBlock crystal = new FrictionBlock(body);
            body.a(crystal);
            coins.a(crystal);
        }
        chestBox.c();
    }

    /**
     * Built the same way as coins (radius .16, e true, 32 and 2) but tagged "parts" and wrapped in
     * Chest, so update tells them apart by which listener list reports them.
     */
    private void createParts() {
        parts = new Array();
        com.badlogic.gdx.d.e objects = tiledMap.a().a("parts");
        if (objects == null) return;
        BodyDef partsDef = new BodyDef();
        partsDef.a = BodyDef.BodyType.StaticBody;
        CircleShape chestBox = new CircleShape();
        chestBox.a(.16f);
        FixtureDef partsFixture = new FixtureDef();
        partsFixture.a = chestBox;
        partsFixture.e = true;
        partsFixture.f.a = 32;
        partsFixture.f.b = 2;
        for (com.badlogic.gdx.d.g object : objects.c()) {
            float x = 0, y = 0;
            if (object instanceof com.badlogic.gdx.d.a.a) {
                x = ((com.badlogic.gdx.d.a.a) object).b().a / 100f;
                y = ((com.badlogic.gdx.d.a.a) object).b().b / 100f;
            }
            partsDef.b_3.a(x, y);
            Body body = world.a(partsDef);
            body.a(partsFixture).a("parts");
            Chest mPart = new Chest(body);
            body.a(mPart);
            parts.a(mPart);
        }
        chestBox.c();
    }


    /**
     * Zombies are dynamic bodies with their mass set to 10; each one also receives player.
     */
    private void createEnemies() {
        enemies = new Array();
        com.badlogic.gdx.d.e objects = tiledMap.a().a("enemy");
        if (objects == null) return;
        BodyDef enemyDef = new BodyDef();
        enemyDef.a = BodyDef.BodyType.DynamicBody;
        PolygonShape crystalBox = new PolygonShape();
        crystalBox.a(0.26f, 0.26f);
        FixtureDef crystalFixture = new FixtureDef();
        crystalFixture.a = crystalBox;
        crystalFixture.e = false;
        crystalFixture.f.a = 128;
        crystalFixture.f.b = 30;
        for (com.badlogic.gdx.d.g object : objects.c()) {
            float x = 0, y = 0;
            if (object instanceof com.badlogic.gdx.d.a.a) {
                x = ((com.badlogic.gdx.d.a.a) object).b().a / 100f;
                y = ((com.badlogic.gdx.d.a.a) object).b().b / 100f;
            }
            enemyDef.b_3.a(x, y);
            Body body = world.a(enemyDef);
            MassData massData = body.g();
            massData.a = 10f;
            body.a(massData);
            body.a(crystalFixture).a("enemy");
            Zombie zombie = new Zombie(body, player);
            body.a(zombie);
            enemies.a(zombie);
        }
        crystalBox.c();
        // Enemy Blocks

        objects = tiledMap.a().a("enemyblock");

        // This return sits after the enemy loop, so when the "enemy" layer is missing the method
        // has already returned and no enemy blocks are built even if their layer exists.
        if (objects == null) return;
        BodyDef enemyBlockDef = new BodyDef();
        enemyBlockDef.a = BodyDef.BodyType.StaticBody;
        PolygonShape blockShape = new PolygonShape();
        blockShape.a(.1f, .1f);
        FixtureDef blockFixture = new FixtureDef();
        blockFixture.a = blockShape;
        blockFixture.e = false;
        blockFixture.f.a = 8;
        blockFixture.f.b = 128;
        for (com.badlogic.gdx.d.g object : objects.c()) {
            float x = 0, y = 0;
            if (object instanceof com.badlogic.gdx.d.a.a) {
                x = ((com.badlogic.gdx.d.a.a) object).b().a / 100f;
                y = ((com.badlogic.gdx.d.a.a) object).b().b / 100f;
            }
            enemyBlockDef.b_3.a(x, y);
            world.a(enemyBlockDef).a(blockFixture).a("enemyblock");
        }
        blockShape.c();
    }

    /**
     * Reads the "fire" layer, tags each body "spike" and wraps it in Walker.
     */
    private void createSpikes() {
        spikes = new Array();
        com.badlogic.gdx.d.e objects = tiledMap.a().a("fire");
        if (objects == null) return;
        BodyDef hazardDef = new BodyDef();
        hazardDef.a = BodyDef.BodyType.StaticBody;
        CircleShape hazardBox = new CircleShape();
        hazardBox.a(.1f);
        FixtureDef hazardFixture = new FixtureDef();
        hazardFixture.a = hazardBox;
        hazardFixture.e = true;
        hazardFixture.f.a = 64;
        hazardFixture.f.b = 2;
        for (com.badlogic.gdx.d.g object : objects.c()) {
            float x = 0, y = 0;
            if (object instanceof com.badlogic.gdx.d.a.a) {
                x = ((com.badlogic.gdx.d.a.a) object).b().a / 100f;
                y = ((com.badlogic.gdx.d.a.a) object).b().b / 100f;
            }
            hazardDef.b_3.a(x, y);
            Body body = world.a(hazardDef);
            body.a(hazardFixture).a("spike");
            Walker spike = new Walker(body);
            body.a(spike);
            spikes.a(spike);
        }
        hazardBox.c();
    }

    /**
     * Called once every frame.
     *
     * @param delta Delta time since last frame.
     */
    @Override
    public final void update(float delta) {
        // The pause button is only updated while the game is not paused.
        if (!gameState.isPaused()) {
            pauseButton.update();
        }

        // Before finishing: with Gdx.d.a() true, doubleJumped set and the body's e().e below 0,
        // the body gets a(.1f) and the player glides. With Gdx.d.a() false it gets a(.9f).
        if (!finishing) {
            if (Gdx.d.a()) {
                if (doubleJumped && playerBody.e().e < 0) {
                    playerBody.a(.1f);
                    player.glide();
                }
            } else playerBody.a(.9f);
        }

        // Also applies a(.9f) whenever e().e is above 5.
        if (playerBody.e().e > 5)
            playerBody.a(.9f);

        // Process touch inputs
        Touch.process(0);
        Touch.process(1);

        // The back key and the pause button both lead to overlay 4852677, and both release the
        // button afterwards.
        if (Touch.backPressed) {
            if (!gameState.isPaused()) {
                gameState.replaceOverlay(4852677);
            }
            pauseButton.release();
        }

        if (Touch.isTouching() && !pauseButton.isPressed()) {
            gameState.isPaused();
        }

        if (pauseButton.isPressed()) {
            if (!gameState.isPaused()) {
                gameState.replaceOverlay(4852677);
            }
            pauseButton.release();
        }

        // Landing clears doubleJumped and applies a(.9f) to the body.
        if (!contactListener.hasFootContact()) {
            inputLocked = true;
        } else {
            inputLocked = false;
            doubleJumped = false;
            playerBody.a(.9f);
        }

        if (!Gdx.d.a()) {
            left = false;
            right = false;
            flagged2 = false;
            flagged = false;
        }
        // Runs before this frame's coin removal below, so a coin taken in frame N starts its flash
        // in frame N+1.
        if (scorePending) {
            scoreFlashX = (int) (player.getBody().b().d * 100f - player.getWidth() / 2f);
            scoreFlashY = (int) (player.getBody().b().e * 100f);
            scoreFlashTimer = 100;
            scorePending = false;
            scoreFlashAlpha = 1f;
        }

        if (scoreFlashTimer > 0) {
            scoreFlashTimer -= 1;
            scoreFlashY += 5;
            scoreFlashAlpha -= .001f;
        }

        // This and every step below are skipped while paused.
        if (!gameState.isPaused()) world.a();

        if (!gameState.isPaused()) {
            // For each reported coin body, its FrictionBlock is removed from coins, the body is
            // passed to world.a, progress goes up by one and the coin sound plays. Two coins in
            // one frame give +2 progress and two sounds.
            Array toRemove = contactListener.getCrystals();

            for (int i = 0; i < toRemove.b; i++) {
                Body body = (Body) toRemove.a(i);
                coins.c((FrictionBlock) body.n());
                scorePending = true;
                world.a((Body) toRemove.a(i));

                gameState.incrementProgress();

                // Play Coin grabbing sound
                SoundPlayer.play(GameAssets.levelAssets.coin);

            }
            toRemove.d();

            // Collected parts; once five are collected the remaining ones are removed
            Array partsBody = contactListener.getParts();

            // The fifth pickup passes every remaining part body to world.a and clears parts. The
            // sound plays while the count is below 6, which covers pickups 1 to 5.
            for (int i = 0; i < partsBody.b; i++) {
                ((Body) partsBody.a(i)).j();
                partsCollected++;

                if (partsCollected >= 5) {
                    for (int x = 0; x < parts.b; x++) {
                        world.a(((Chest) parts.a(x)).getBody());
                    }
                    parts.d();
                }
                if (partsCollected < 6) {
                    SoundPlayer.play(GameAssets.levelAssets.coin);
                }
            }
            partsBody.d();

            //kill enemies

            Array enemyBodies = contactListener.getEnemies();

            // Every reported body is compared against every zombie, and each match calls die().
            for (int i = 0; i < enemyBodies.b; i++) {
                Body body = (Body) enemyBodies.a(i);

                for (int y = 0; y < enemies.b; y++) {
                    if (((Zombie) enemies.a(y)).getBody().equals(body)) {

                        ((Zombie) enemies.a(y)).die();
                        enemyHit = true;
                    }
                }
            }

            enemyBodies.d();

            // Enemy touched the player
            if (contactListener.getEnemyBody() != null) {
                // Only the first matching touch calls attack, because enemyTouched becomes true
                // straight after.
                for (int i = 0; i < enemies.b; i++) {
                    if (((Zombie) enemies.a(i)).getBody().equals(contactListener.getEnemyBody())) {
                        if (!enemyTouched) ((Zombie) enemies.a(i)).attack();
                        enemyTouched = true;
                    }
                }
            }


            //Remove enemy bodies that have been caught by player
            for (int i = 0; i < enemies.b; i++) {
                // Caught zombies have their bodies passed to world.a and are removed from enemies.
                if (((Zombie) enemies.a(i)).isCaught()) {
                    world.a(((Zombie) enemies.a(i)).getBody());
                    enemies.b(i);
                    enemyHit = false;
                }
            }

            player.update(delta);

            // With facing at -2, turnBackTimer counts down from 40; on the 41st such frame it
            // reaches -1 and facing goes back to 2. Any frame with facing at or above 0 resets it
            // to 40.
            if (facing < 0) {
                player.setFlipped(true);
                turnBackTimer--;
            } else {
                player.setFlipped(false);
                turnBackTimer = 40;
            }
            if (turnBackTimer < 0) {
                facing = 2;
            }

            // Stop the player near the end of the map
            if (player.getBody().b().d * 100f > mapWidth * tileWidth - 400 && !reachedCheckpoint) {
                // Threshold: x times 100 greater than mapWidth*tileWidth - 400. For a map 100
                // tiles wide with tiles of 32 that is 2800, so the body is held at x 28.0 with y
                // unchanged. finish(true) needs at least 5 parts.
                finishing = true;
                if (partsCollected >= 5) {
                    player.finish(true);
                } else {
                    player.finish(false);
                }
                player.getBody().a((mapWidth * tileWidth - 400) / 100f, player.getBody().b().e);
            }

            // isDead leads to overlay 957178, a different code from the fall-out and end-animation
            // paths.
            if (player.isDead())
                gameState.replaceOverlay(957178);

            // Kill player when they fall off the map
            if (player.getBody().b().e < -1f) {
                // Only on the first frame below -1: the animation is chosen by isSpiked, the body
                // is given b(0, 0), and the fall sound plays once.
                if (!playerDead) {
                    if (contactListener.isSpiked()) {
                        player.dieOnSpikes();
                    } else {
                        player.fall();
                    }
                    player.getBody().b(0, 0);
                    playerDead = true;

                    // Play death sound
                    SoundPlayer.play(GameAssets.levelAssets.fall);
                }

                // Falling on below -10 requests the overlay exactly once.
                if (player.getBody().b().e < -10f && deathSoundPlayed == false) {
                    deathSoundPlayed = true;
                    gameState.replaceOverlay(94571679);
                }
            }

            // Applies while e().d is below 1.001: idle needs no hit and an e().d of exactly 0.
            if (player.getBody().e().d < 1.001f) {
                if (!contactListener.isHit() && player.getBody().e().d == 0) {
                    player.idle();
                }
                // Apply player velocity to horizontal axis while airborne and free
                if (!contactListener.hasFootContact() && !contactListener.hasFaceContact() && player.getBody().b().e > -1 && !contactListener.hasBlockContact()) {
                    // Sets the first component back to facing only when there is no foot, face or
                    // block contact and the player is above -1.
                    player.getBody().b(facing, player.getBody().e().e);
                }
            }

            // Both a finished end run and a finished death animation reach this point;
            // levelComplete marks the first.
            if (player.isAnimationFinished()) {
                if (finishing) {
                    levelComplete = true;
                }
                playerDead = true;
                gameState.replaceOverlay(94571679);
            }

            // The same animation choice as the fall path, but guarded by playerDead instead of by
            // height.
            if (contactListener.isHit() && !playerDead) {
                if (contactListener.isSpiked()) {
                    player.dieOnSpikes();
                } else {
                    player.fall();
                }
                player.getBody().b(0, 0);
            }

            // run needs e().d above 0.7 and e().e exactly 0. Otherwise, with e().e non-zero, jump
            // is chosen unless contactListener.isStompable, in which case run is chosen while not
            // finishing.
            if (player.getBody().e().d > 0.7 && player.getBody().e().e == 0 && !contactListener.isHit() && !finishing)
                player.run();
            else if (player.getBody().e().e != 0 && player.getBody().e().d < 0.7 && !contactListener.isHit()) {
                if (!contactListener.isStompable())
                    player.jump();
                else if (!finishing)
                    player.run();

            }

            // Update only objects near the camera
            for (int i = 0; i < coins.b; i++) {
                // With worldCamera.a.a at 1000 and worldCamera.j at 800, a coin is updated when
                // its getX() lies between 500 and 1500. Parts use the same 100 margin, spikes get
                // it only on the left, bullets get none, and springs and enemies use 300.
                if (((FrictionBlock) coins.a(i)).getX() > worldCamera.a.a - (worldCamera.j / 2f) - (100)
                        && ((FrictionBlock) coins.a(i)).getX() < worldCamera.a.a + (worldCamera.j / 2f) + (100)) {
                    ((FrictionBlock) coins.a(i)).update(delta);
                }
            }

            for (int i = 0; i < parts.b; i++) {
                if (((Chest) parts.a(i)).getX() > worldCamera.a.a - (worldCamera.j / 2f) - (100)
                        && ((Chest) parts.a(i)).getX() < worldCamera.a.a + (worldCamera.j / 2f) + (100)) {
                    ((Chest) parts.a(i)).update(delta);
                }
            }

            //update each hazard
            for (int i = 0; i < spikes.b; i++) {
                if (((Walker) spikes.a(i)).getX() > worldCamera.a.a - (worldCamera.j / 2f) - (100)
                        && ((Walker) spikes.a(i)).getX() < worldCamera.a.a + (worldCamera.j / 2f)) {
                    ((Walker) spikes.a(i)).update(delta);
                }
            }

            // Update bullets, removing those that left the view
            for (int i = 0; i < bullets.b; i++) {
                // A bullet whose getX() falls outside the window without margin is disposed, its
                // body is passed to world.a and it is removed from bullets.
                if (((TexturedBlock) bullets.a(i)).getX() > worldCamera.a.a - (worldCamera.j / 2f)
                        && ((TexturedBlock) bullets.a(i)).getX() < worldCamera.a.a + (worldCamera.j / 2f)) {
                    ((TexturedBlock) bullets.a(i)).update(delta);
                } else {
                    ((TexturedBlock) bullets.a(i)).dispose();
                    world.a(((TexturedBlock) bullets.a(i)).getBody());
                    bullets.b(i);
                }
            }

            for (int i = 0; i < springs.b; i++) {
                if (((Trap) springs.a(i)).getX() > worldCamera.a.a - (worldCamera.j / 2f) - (300)
                        && ((Trap) springs.a(i)).getX() < worldCamera.a.a + (worldCamera.j / 2f) + (300)
                        && springs.a(i) != null) {
                    ((Trap) springs.a(i)).update(delta);
                }
            }

            // Update Enemies
            for (int i = 0; i < enemies.b; i++) {
                if (((Zombie) enemies.a(i)).getX() > worldCamera.a.a - (worldCamera.j / 2f) - (300)
                        && ((Zombie) enemies.a(i)).getX() < worldCamera.a.a + (worldCamera.j / 2f) + (300)
                        && enemies.a(i) != null) {
                    ((Zombie) enemies.a(i)).update(delta);
                }
            }

            if (hintTimer > 0) hintTimer--;
            // Fires once, at the frame where the countdown reaches 1.
            if (hintTimer == 1 && faceHit) {
                faceHit = false;
                ((Fixture) player.getBody().l().a(3)).a("face");
            }

            // springLaunched limits this to the first frame of a spring contact, so one landing gives
            // one trigger and one launch.
            if (contactListener.isOnSpring() && !springLaunched) {
                // Every spring whose body equals the reported spring body is triggered.
                for (int i = 0; i < springs.b; i++) {
                    if (((Trap) springs.a(i)).getBody().equals(contactListener.getSpringBody())) {
                        ((Trap) springs.a(i)).trigger();
                    }
                }

                // Reset vertical velocity
                player.getBody().b(player.getBody().e().d, 0);

                // Launch player upwards
                player.getBody().a(0f, 10f, player.getBody().d().d, player.getBody().d().e);
                // Without this flag the launch would repeat on every frame while contact with the
                // spring lasts.
                springLaunched = true;
                onGround = true;
            }

            // Allow the next spring contact once the player has left the spring
            if (!contactListener.isOnSpring()) springLaunched = false;
        }
    }

    @Override
    public final void draw() {
        // Follows the player's position ×100 with 200 added to x, and only x is rounded. A
        // position of (5.0, 1.2) gives follow(700, 120).
        worldCamera.follow(Math.round(player.getPosition().d * 100f + 200f), player.getPosition().e * 100f);
        worldCamera.a();

        // The parallax layers are drawn after batch receives hudCamera.f, then batch and
        // actorBatch receive worldCamera.f before the map and the actors.
        batch.a(hudCamera.f);

        for (int i = 0; i < parallaxLayers.length; i++) {
            if (parallaxLayers[i] != null) {
                parallaxLayers[i].draw(batch);
            }
        }

        batch.a(worldCamera.f);

        actorBatch.a(worldCamera.f);

        mapRenderer.a(worldCamera);
        mapRenderer.a();

        // Draw only coins near the camera
        for (int i = 0; i < coins.b; i++) {
            // Coins, spikes, bullets and springs draw with batch, while parts, enemies and the
            // player draw with actorBatch.
            if (((FrictionBlock) coins.a(i)).getX() > worldCamera.a.a - (worldCamera.j / 2f) - (100)
                    && ((FrictionBlock) coins.a(i)).getX() < worldCamera.a.a + (worldCamera.j / 2f) + (100)) {
                ((FrictionBlock) coins.a(i)).draw(batch);
            }
        }

        // Draw only parts near the camera
        for (int i = 0; i < parts.b; i++) {
            if (((Chest) parts.a(i)).getX() > worldCamera.a.a - (worldCamera.j / 2f) - (100)
                    && ((Chest) parts.a(i)).getX() < worldCamera.a.a + (worldCamera.j / 2f) + (100)) {
                ((Chest) parts.a(i)).draw(actorBatch);
            }
        }

        //Spikes
        for (int i = 0; i < spikes.b; i++) {
            if (((Walker) spikes.a(i)).getX() > worldCamera.a.a - (worldCamera.j / 2f) - (100)
                    && ((Walker) spikes.a(i)).getX() < worldCamera.a.a + (worldCamera.j / 2f) + (100)) {
                ((Walker) spikes.a(i)).draw(batch);
            }
        }

        // Bullets
        for (int i = 0; i < bullets.b; i++) {
            if (((TexturedBlock) bullets.a(i)).getX() > worldCamera.a.a - (worldCamera.j / 2f) - (100)
                    && ((TexturedBlock) bullets.a(i)).getX() < worldCamera.a.a + (worldCamera.j / 2f) + (100)) {
                ((TexturedBlock) bullets.a(i)).draw(batch);
            }
        }

        for (int i = 0; i < springs.b; i++) {
            if (((Trap) springs.a(i)).getX() > worldCamera.a.a - (worldCamera.j / 2f) - (300)
                    && ((Trap) springs.a(i)).getX() < worldCamera.a.a + (worldCamera.j / 2f) + (300)
                    && springs.a(i) != null) {
                ((Trap) springs.a(i)).draw(batch);
            }
        }

        // Draw only Enemy near the camera
        for (int i = 0; i < enemies.b; i++) {
            if (((Zombie) enemies.a(i)).getX() > worldCamera.a.a - (worldCamera.j / 2f) - (100)
                    && ((Zombie) enemies.a(i)).getX() < worldCamera.a.a + (worldCamera.j / 2f) + (100)) {
                ((Zombie) enemies.a(i)).draw(actorBatch);
            }
        }

        player.draw(actorBatch);

        batch.a();

        // Display score flash
        if (scoreFlashTimer != 0) {

            // The flash is drawn at the position update computed, with scoreFlashAlpha as the
            // fourth argument, so it fades as the timer runs.
            font.a(1, 0.19607843f, 0, scoreFlashAlpha);
            font.a(batch, "+1", scoreFlashX, scoreFlashY);
        }
        batch.b();

        // Start drawing HUD and UI

        batch.a(hudCamera.f);

        hud.draw(batch);

        pauseButton.render(batch);

        batch.a();
        // Uses the same progress test as fire, so the throw button shows only when a shot is
        // possible.
        if (gameState.getProgress() > 0) {
            batch.a(throwButtonTexture, 690f, 10f, 100f, 100f);
        }
        batch.b();

        if (debugEnabled) {
            // Follows the player's x plus 2 at a fixed height of 2.4; this runs only when
            // debugEnabled is true.
            debugCamera.follow(player.getPosition().d + (2f), 2.4f);
            debugCamera.a();
            debugRenderer.a(world, debugCamera.f);
        }

    }

    @Override
    public final void dispose() {
        // The world, the map and the renderer are each checked for null before release.
        if (world != null) world.c();
        if (tiledMap != null) tiledMap.c();
        if (mapRenderer != null) mapRenderer.c();
        // Exactly two parallax slots, as the field creates them.
        if (parallaxLayers[0] != null) parallaxLayers[0].dispose();
        // Exactly two parallax slots, matching the array length set by the field and the
        // constructor.
        if (parallaxLayers[1] != null) parallaxLayers[1].dispose();
        // Releases the spikes, coins, parts, player, enemies and bullets in turn.
        for (int i = 0; i < spikes.b; i++) {
            ((Walker) spikes.a(i)).dispose();
        }
        for (int i = 0; i < coins.b; i++) {
            ((FrictionBlock) coins.a(i)).dispose();
        }

        for (int i = 0; i < parts.b; i++) {
            ((Chest) parts.a(i)).dispose();
        }
        player.dispose();
        for (int i = 0; i < enemies.b; i++) {
            ((Zombie) enemies.a(i)).dispose();
        }
        for (int i = 0; i < bullets.b; i++) {
            ((TexturedBlock) bullets.a(i)).dispose();
        }

        // Replaces the multiplexer installed by the constructor with a fresh EmptyInputProcessor.
        Gdx.d.a(new EmptyInputProcessor());
        System.gc();
    }


    @Override
    public final boolean isReady() {
        // False until the constructor reaches its final setup steps.
        return ready;
    }

}
