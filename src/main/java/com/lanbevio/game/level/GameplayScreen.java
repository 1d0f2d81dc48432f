/*
 * Runs the start screen: loads the saved sound, music and story flags from Settings, draws a
 * background with six buttons, and turns button presses into overlay changes, a banner call or
 * settings toggles. The three flag fields mirror Settings, and each toggle writes them back
 * through saveSettings, which also reapplies them to SoundPlayer. A press is acted on only while
 * the hud is not paused, and the button is released right after, so one press runs its action
 * once.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.ae;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.assets.SoundPlayer;
import com.lanbevio.game.screens2.MainScreen;
import com.lanbevio.game.state.Button;
import com.lanbevio.game.state.ScreenManager;
import com.lanbevio.game.state.Touch;

public final class GameplayScreen
extends BaseScreen
{
    /**
     * Set once the constructor has finished.
     */
    boolean finished = false;
    
    /**
     * Working copies of the saved flags. They change only in update and reach Settings only
     * through saveSettings.
     */
    boolean soundOn;
    boolean musicOn;
    boolean storyShown;
    
    private boolean shaking = false;

    
    MainScreen     game;

    private Button playButton;
    private Button musicButton;
    private Button sfxButton;
    private Button moreGamesButton;
    private Button storyButton;
    private Button facebookButton;

    /**
     * Drawn over the music or sound button when that option is off.
     */
    private ae     toggleIcon;

    
    public GameplayScreen(ScreenManager navigator)
    {
        super(navigator);
        this.game = navigator.getGame();

        this.toggleIcon     = GameAssets.INSTANCE.stop;
        
        this.playButton     = new Button(GameAssets.INSTANCE.playOff,            GameAssets.INSTANCE.playOn,          400f, 270f, 130f, 130f, this.guiCamera);
        this.musicButton    = new Button(GameAssets.INSTANCE.musicOff,          GameAssets.INSTANCE.musicOn,        40f,  40f,   70f,  70f, this.guiCamera);
        this.sfxButton      = new Button(GameAssets.INSTANCE.soundOff,          GameAssets.INSTANCE.soundOn,        110f, 40f,   70f,  70f, this.guiCamera);
        this.moreGamesButton = new Button(GameAssets.INSTANCE.moreButtonOff,     GameAssets.INSTANCE.moreButtonOn,   760f, 40f,   70f,  70f, this.guiCamera);
        this.storyButton    = new Button(GameAssets.INSTANCE.storyButtonOff,    GameAssets.INSTANCE.storyButtonOn,  690f, 40f,   70f,  70f, this.guiCamera);
        this.facebookButton = new Button(GameAssets.INSTANCE.facebookButtonOff,    GameAssets.INSTANCE.facebookButtonOn,       40f, 440f,   70f,  70f, this.guiCamera);

        
        this.guiCamera.a(800, 480);

        // load runs before the fields are copied, so the fields take the values saved on an
        // earlier run.
        final Settings settings = Settings.INSTANCE;
        settings.load();
        
        this.soundOn        = settings.soundEnabled;
        this.musicOn        = settings.musicEnabled;
        this.storyShown     = settings.storyShown;

        // The loaded flags are applied before the click plays, so a saved sound-off setting
        // already holds for that click.
        SoundPlayer.instance.applySettings();
        SoundPlayer.play(GameAssets.INSTANCE.soundAssets.clickSound);

        
        this.finished = true;
    }

    private void saveSettings()
    {
        final Settings settings = Settings.INSTANCE;
        
        // All three flags are written on every save, even when only one of them changed.
        settings.soundEnabled       = this.soundOn;
        settings.musicEnabled       = this.musicOn;
        settings.storyShown         = this.storyShown;
        
        // Saving before applySettings keeps the stored flags and the live sound state the same
        // after each toggle.
        settings.save();
        SoundPlayer.instance.applySettings();
    }
    
    
    @Override
    public final void draw()
    {
        // Both renderers are given guiCamera.f each frame, so their drawing shares one coordinate
        // space with the button rectangles.
        batch.a(guiCamera.f);
        shapeRenderer.a(guiCamera.f);

        // The background pass is closed before the buttons render, and a second pass then draws
        // the crosses on top of them.
        batch.a();
        batch.a(GameAssets.INSTANCE.startScreen, 0, 0, 800, 480);
        batch.b();

        this.playButton.render(batch);
        this.musicButton.render(batch);
        this.sfxButton.render(batch);
        this.moreGamesButton.render(batch);
        this.storyButton.render(batch);
        this.facebookButton.render(batch);

        batch.a();
        
        // Cross out the toggle buttons that are switched off
        if (!this.musicOn)
        {
            batch.a(this.toggleIcon, 5, 5, 70, 70);
            
        }

        if (!this.soundOn)
        {
            batch.a(this.toggleIcon, 75, 5, 70, 70);
        }

        batch.b();

        if (this.shaking)
        {
            this.guiCamera.a(8f, 4.8f);

            this.guiCamera.a(800, 480);
        }

    }

    @Override
    public final void update(float delta)
    {
        // Play opens overlay 9927716 the first time and 9947551 after that. The story button below
        // opens 9927716 every time.
        if (this.playButton.isPressed()
        && !this.hud.isPaused())
        {
            // Only the first press ever takes this path. storyShown is saved at once, so later
            // presses take the other call, even after a restart.
            if (!this.storyShown)
            {
                this.hud.replaceOverlay(9927716);
                this.storyShown = true;

                saveSettings();
            }
            else
            {
                this.hud.replaceOverlay(9947551);
            }
            
            this.playButton.release();
        }

        if (this.moreGamesButton.isPressed()
        && !this.hud.isPaused())
        {
            this.hud.replaceOverlay(9955713);
            this.moreGamesButton.release();
        }

        if (this.storyButton.isPressed()
        && !this.hud.isPaused())
        {
            this.hud.replaceOverlay(9927716);
            this.storyButton.release();
        }

        if (this.facebookButton.isPressed()
        && !this.hud.isPaused())
        {
            // Only the platform banner is shown here. No overlay changes and no settings are
            // saved.
            this.game.platform.showBanner();
            this.facebookButton.release();
        }
        
        if (this.musicButton.isPressed()
        && !this.hud.isPaused())
        {
            // The music button flips musicOn and the sound button flips soundOn. The crosses at x
            // 5 and 75 in draw are keyed to these same fields.
            this.musicOn = !this.musicOn;
            
            saveSettings();
            this.musicButton.release();
        }

        if (this.sfxButton.isPressed()
        && !this.hud.isPaused())
        {
            this.soundOn = !this.soundOn;
            
            saveSettings();
            this.sfxButton.release();
        }

        // backPressed is a static flag that this method reads but does not clear, so the overlay
        // is replaced on every update while it stays set.
        if (Touch.backPressed && !this.hud.isPaused())
        {
            this.hud.replaceOverlay(3561610);
        }

        // Buttons are updated only while the hud is not paused, which matches the pause check on
        // every handler above.
        if (!this.hud.isPaused())
        {
            this.playButton.update();
            this.musicButton.update();
            this.sfxButton.update();
            this.moreGamesButton.update();
            this.storyButton.update();
            this.facebookButton.update();
        }

    }

    @Override
    public final void dispose()
    {

    }

    /**
     * Becomes true once the constructor has copied the settings and built all the buttons.
     */
    @Override
    public final boolean isReady()
    {
        return this.finished;
    }
}
