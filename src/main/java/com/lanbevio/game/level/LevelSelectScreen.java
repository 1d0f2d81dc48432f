/*
 * Shows a world-selection panel that slides down from above, waits for a choice, slides back up
 * and then swaps screens through hud. scrollY places the background, title, locks and every
 * button, so all of them move together. The number of unlocked levels, read once from Settings,
 * decides which world buttons are updated and which locks are drawn. A press sets started and
 * records selectedOption. The matching screen change runs on the update in which scrollY lands
 * exactly on 600.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.math.k;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.state.Button;
import com.lanbevio.game.state.ScreenManager;
import com.lanbevio.game.state.Touch;

public final class LevelSelectScreen
extends BaseScreen
{
    boolean  finished     = false;
    /**
     * Read once from Settings.maxLevel. Worlds 2, 3 and 4 open above 6, 12 and 18. With 10, for
     * example, world 2 can be used while worlds 3 and 4 stay locked.
     */
    int unlockedLevels;
    
    k helper;
    
    /**
     * Starts at 480 and moves by 15 on each update: down to 120 while waiting, then up past 600
     * after a choice.
     */
    private float  scrollY = 480;
    
    boolean started;
    /**
     * 0 until a choice is made. 2 means back, and 3 to 6 choose worlds 1 to 4.
     */
    int selectedOption = 0;

    private ae background;
    
    private ae title;
    private ae lock;

    private Button worldButton1;
    private Button worldButton2;
    private Button worldButton3;
    private Button worldButton4;
    
    private Button backButton;
        
    
    public LevelSelectScreen(ScreenManager navigator)
    {
        super(navigator);

        final Settings settings = Settings.INSTANCE;
        settings.load();
        
        this.unlockedLevels = settings.maxLevel;
        
        this.helper         = new k();

        this.background     = GameAssets.INSTANCE.guiAssets.background;
        this.title          = GameAssets.INSTANCE.worldSelect;
        this.lock           = GameAssets.INSTANCE.bigLock;

        // The -100 positions hold only until the first update, which places every button from
        // scrollY.
        this.worldButton1   = new Button(GameAssets.INSTANCE.world1ButtonOff, GameAssets.INSTANCE.world1ButtonOn, -100f, -100f, 130f, 130f, this.worldCamera);
        this.worldButton2   = new Button(GameAssets.INSTANCE.world2ButtonOff, GameAssets.INSTANCE.world2ButtonOn,  100f, -100f, 130f, 130f, this.worldCamera);
        this.worldButton3   = new Button(GameAssets.INSTANCE.world3ButtonOff, GameAssets.INSTANCE.world3ButtonOn,  100f, -100f, 130f, 130f, this.worldCamera);
        this.worldButton4   = new Button(GameAssets.INSTANCE.world4ButtonOff, GameAssets.INSTANCE.world4ButtonOn, -100f, -100f, 130f, 130f, this.worldCamera);
        this.backButton     = new Button(GameAssets.INSTANCE.guiAssets.buttonOff,     GameAssets.INSTANCE.guiAssets.buttonOn,     -100f, -100f,  50f,  50f, this.worldCamera);

        this.worldCamera.a(800, 480);
        this.finished = true;
    }

    @Override
    public final void draw()
    {
        this.batch.a(this.worldCamera.f);

        this.batch.a();

        this.batch.a(this.background, 150, this.scrollY - 80, 500, 400);
        this.batch.a(this.title,      225, this.scrollY + 290, 350, 70);

        this.batch.b();

        this.backButton.render(this.batch);
        this.worldButton1.render(this.batch);
        this.worldButton2.render(this.batch);
        this.worldButton3.render(this.batch);
        this.worldButton4.render(this.batch);

        batch.a();

        // Lock icons over the worlds that are not unlocked yet
        if (this.unlockedLevels <= 6)
        {
            // The lock thresholds match the update thresholds below. At maxLevel 6 all three locks
            // show, and at 7 the first one disappears as worldButton2 starts being updated.
            batch.a(this.lock, 450, this.scrollY + 150, 100, 100);
        }
        if (this.unlockedLevels <= 12)
        {
            batch.a(this.lock, 260, this.scrollY, 100, 100);
        }
        if (this.unlockedLevels <= 18)
        {
            batch.a(this.lock, 450, this.scrollY, 100, 100);
        }

        batch.b();
    }

    @Override
    public final void update(float delta)
    {
        // The Back key chooses option 2 and slides the panel out, as the back button does.
        if (this.backButton.isPressed() || Touch.backPressed)
        {
            this.started = true;
            this.selectedOption = 2;

            this.backButton.release();
        }
        
        // The checks run in order with no else, so if several buttons report a press in one
        // update, the last one checked sets selectedOption.
        if (this.worldButton1.isPressed())
        {
            this.started = true;
            this.selectedOption = 3;

            this.worldButton1.release();
        }
        
        if (this.worldButton2.isPressed())
        {
            this.started = true;
            this.selectedOption = 4;

            this.worldButton2.release();
        }

        if (this.worldButton3.isPressed())
        {
            this.started = true;
            this.selectedOption = 5;

            this.worldButton3.release();
        }

        if (this.worldButton4.isPressed())
        {
            this.started = true;
            this.selectedOption = 6;

            this.worldButton4.release();
        }


        if (!this.started)
        {
            // 480 minus 24 steps of 15 reaches 120 exactly, and the panel rests there.
            if (this.scrollY > 120f)
            {
                this.scrollY -= 15f;
            }
        }

        if (this.started)
        {
            // 600 itself passes this test, so the panel steps from 585 to 600 and on the next
            // update to 615. That way the check below holds on one update only. Starting from 120,
            // the panel takes 32 steps to reach 600.
            if (this.scrollY <= 600)
            {
                this.scrollY += 15f;
            }
        }
        
        // The float comparison is exact because 480 and every step are whole multiples of 15, so
        // 600 is hit when moving up. A choice made mid-slide, say at 300, still steps 300, 315 and
        // so on up to 600.
        if (this.scrollY == 600)
        {
            if (this.selectedOption == 1)
            {
                this.hud.replaceMainScreen(388031654);
                this.hud.replaceOverlay(7952612);
            }
            
            else if (this.selectedOption == 2)
            {
                // For back, screenId 1 only swaps the overlay, while screenId 2 also replaces the
                // main screen. Any other id does nothing.
                if (this.hud.screenId == 1)
                {
                    this.hud.replaceOverlay(7952612);
                }
                else if (this.hud.screenId == 2)
                {
                    this.hud.replaceOverlay(7952612);
                    this.hud.replaceMainScreen(83774392);
                }
            }
            
            else if (this.selectedOption == 3)
            {
                // worldIndex is static on LevelScreen and is set before the screens are replaced.
                LevelScreen.worldIndex = 1;
                // All four worlds open the same overlay and main screen. Only worldIndex differs
                // between them.
                this.hud.replaceOverlay(-9238735);
                this.hud.replaceMainScreen(83774392);
            }
            else if (this.selectedOption == 4)
            {
                LevelScreen.worldIndex = 2;
                this.hud.replaceOverlay(-9238735);
                this.hud.replaceMainScreen(83774392);
            }
            else if (this.selectedOption == 5)
            {
                LevelScreen.worldIndex = 3;
                this.hud.replaceOverlay(-9238735);
                this.hud.replaceMainScreen(83774392);
            }
            else if (this.selectedOption == 6)
            {
                LevelScreen.worldIndex = 4;
                this.hud.replaceOverlay(-9238735);
                this.hud.replaceMainScreen(83774392);
            }
        }

        // Each button is updated first and then moved to its place based on scrollY, so the
        // buttons follow the slide on every update.
        this.backButton.update();
        this.backButton.setPosition(620, this.scrollY + 300);

        this.worldButton1.update();
        this.worldButton1.setPosition(310, this.scrollY + 190);

        // A locked world's button is still positioned and drawn, but it is not updated.
        if (this.unlockedLevels > 6)
        {
            this.worldButton2.update();
        }
        this.worldButton2.setPosition(500, this.scrollY + 190);

        if (this.unlockedLevels > 12)
        {
            this.worldButton3.update();
        }
        this.worldButton3.setPosition(310, this.scrollY + 40);

        if (this.unlockedLevels > 18)
        {
            this.worldButton4.update();
        }
        this.worldButton4.setPosition(500, this.scrollY + 40);

    }

    @Override
    public final void dispose()
    {
        // Only the background and title references are dropped. The buttons and the lock region
        // stay set.
        this.background = null;
        this.title      = null;
        
    }

    @Override
    public final boolean isReady()
    {
        return this.finished;
    }

}
