/*
 * Gives each screen the shared game objects by reading them once, in the constructor, from the
 * MainScreen that the ScreenManager returns. Subclasses implement update, draw and dispose.
 * Because the fields are references copied at construction, replacing an object on MainScreen
 * later is not seen by screens already built.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.h;
import com.lanbevio.game.screens2.MainScreen;
import com.lanbevio.game.screens2.PlatformCallbacks;
import com.lanbevio.game.state.DebugCamera;
import com.lanbevio.game.state.LevelData;
import com.lanbevio.game.state.ScreenManager;

/**
 * Base of every screen. The fields are set here, before the subclass constructor runs, and several
 * names hold one object: hud, gameState, screenManager and manager are the ScreenManager;
 * navigator and platform the activity's hooks; camera, guiCamera and hudCamera the fixed 800 x 480
 * overlay camera; worldCamera the scrolling camera; actorBatch and shapeRenderer the skeleton batch.
 */
public abstract class BaseScreen {
    protected ScreenManager hud, gameState, screenManager, manager;
    protected PlatformCallbacks navigator, platform;
    protected DebugCamera camera;
    protected h guiCamera, hudCamera;
    protected LevelData worldCamera;
    protected w batch;
    protected u actorBatch, shapeRenderer;

    public BaseScreen(ScreenManager screenManager) {
        MainScreen game = screenManager.getGame();
        this.hud = this.gameState = this.screenManager = this.manager = screenManager;
        this.navigator = this.platform = game.platform;
        // MainScreen builds the overlay camera as a DebugCamera, so the screens can set its viewport.
        this.camera = (DebugCamera) game.getOverlayCamera();
        this.guiCamera = this.hudCamera = this.camera;
        this.worldCamera = game.getLevelData();
        this.batch = game.getBatch();
        this.actorBatch = this.shapeRenderer = game.getDebugRenderer();
    }

    public abstract void update(float delta);

    public abstract void draw();

    public abstract void dispose();

    /**
     * ScreenManager updates and draws a screen only while this is true.
     */
    public boolean isActive() {
        return isReady();
    }

    /**
     * Returns true here; a subclass that overrides it to return false also makes isActive false,
     * so ScreenManager stops updating and drawing that screen.
     */
    public boolean isReady() {
        return true;
    }
}
