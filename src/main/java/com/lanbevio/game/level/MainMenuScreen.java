/*
 * Shows a sliding panel with three character buttons and one further button. After the panel
 * slides back out, it hands the chosen character's roll to navigator.runAction and swaps screens
 * through hud. Each instance rolls its three characters once when its fields are set, so a new
 * screen can show a different line-up. The slide uses the same scrollY steps as the level select
 * screen: from 480 down to 120, then up to exactly 600, where selectedOption picks the screen
 * change. The further button and the Back key both pick option 2.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.math.MathUtils;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.state.Button;
import com.lanbevio.game.state.ScreenManager;
import com.lanbevio.game.state.Touch;

public final class MainMenuScreen
extends BaseScreen
{
    /**
     * Every value is 480 plus or minus whole steps of 15, which lets the ==600 check below match
     * exactly once on the way out.
     */
    private float  scrollY = 480;
    
    boolean started;
    
    /**
     * 0 until a choice is made. 2 is back, and 3, 4 and 5 are the first, second and third
     * character buttons.
     */
    int selectedOption = 0;
    boolean finished = false;
    private ae background;

    private Button button1;
    private Button button2;
    private Button button3;
    private Button moreGamesButton;

    /**
     * The ranges are inclusive. Each roll picks a character and is also passed to
     * runAction, so button1 gives 1–2, button2 gives 3–6 and button3 gives 7–10. The
     * default branches run only if a range is widened.
     */
    int firstRoll  = MathUtils.random(1, 2);
    int secondRoll = MathUtils.random(3, 6);
    int thirdRoll  = MathUtils.random(7, 10);

    /**
     * This font is shared from GameAssets, so draw sets its colour back to white after the green
     * text.
     */
    BitmapFont font = GameAssets.INSTANCE.characterAssets.font;

    
    public MainMenuScreen(ScreenManager navigator)
    {
        super(navigator);
        
        // The rolls are field initializers, so they are already set when this switch runs after
        // super. A firstRoll of 2, for example, builds button1 from santa.
        switch(this.firstRoll)
        {
            case 1  : this.button1 = new Button(GameAssets.INSTANCE.monkeyRun2, -100f, this.worldCamera); break;
            case 2  : this.button1 = new Button(GameAssets.INSTANCE.santa,  -100f, this.worldCamera); break;
            default : this.button1 = new Button(GameAssets.INSTANCE.monkeyRun2,  -100f, this.worldCamera); break;
        }
        
        switch (this.secondRoll)
        {
            case 3  : this.button2 = new Button(GameAssets.INSTANCE.monkey,   100f, this.worldCamera); break;
            case 4  : this.button2 = new Button(GameAssets.INSTANCE.panda, 100f, this.worldCamera); break;
            case 5  : this.button2 = new Button(GameAssets.INSTANCE.snail,       100f, this.worldCamera); break;
            case 6  : this.button2 = new Button(GameAssets.INSTANCE.squirrel,  100f, this.worldCamera); break;
            default : this.button2 = new Button(GameAssets.INSTANCE.snail,       100f, this.worldCamera); break;
        }
        
        switch(this.thirdRoll)
        {
            case 7  : this.button3 = new Button(GameAssets.INSTANCE.zombie,      100f, this.worldCamera); break;
            case 8  : this.button3 = new Button(GameAssets.INSTANCE.sheep,      100f, this.worldCamera); break;
            case 9  : this.button3 = new Button(GameAssets.INSTANCE.bunny,   100f, this.worldCamera); break;
            case 10 : this.button3 = new Button(GameAssets.INSTANCE.crocodile,       100f, this.worldCamera); break;
            default : this.button3 = new Button(GameAssets.INSTANCE.snail,       100f, this.worldCamera); break;
        }
                
        this.background = GameAssets.INSTANCE.guiAssets.background;
        // -100 is only a starting place. update moves every button from scrollY on each call.
        this.moreGamesButton = new Button(GameAssets.INSTANCE.guiAssets.buttonOff, GameAssets.INSTANCE.guiAssets.buttonOn, -100f, -100f, 50f, 50f, this.worldCamera);
    
        this.worldCamera.a(800, 480);
        this.finished = true;
    }

    @Override
    public final void draw()
    {
        batch.a(worldCamera.f);
        
        batch.a();

        batch.a(this.background, 50, this.scrollY - 50, 700, 380);

        // The green text is drawn inside the background pass, and the buttons render after that
        // pass is closed.
        this.font.setColor(0.0f, 1f, 0.0f, 1f);
        this.font.draw(batch, "More Games", 280, this.scrollY + 280);        
        this.font.setColor(1f, 1f, 1f, 1f);

        batch.b();

        this.moreGamesButton.render(batch);
        this.button1.render(batch);
        this.button2.render(batch);
        this.button3.render(batch);
    }

    @Override
    public final void update(float delta)
    {
        // The Back key chooses option 2, as this button does.
        if (this.moreGamesButton.isPressed() || Touch.backPressed)
        {
            this.started = true;
            this.selectedOption = 2;

            this.moreGamesButton.release();
        }
        
        // There is no else between the checks, so a later button pressed in the same update
        // overrides an earlier button's option.
        if (this.button1.isPressed())
        {
            this.started = true;
            this.selectedOption = 3;

            this.button1.release();
        }

        if (this.button2.isPressed())
        {
            this.started = true;
            this.selectedOption = 4;

            this.button2.release();
        }

        if (this.button3.isPressed())
        {
            this.started = true;
            this.selectedOption = 5;

            this.button3.release();
        }

        // Slide the panel in, and out again once an option was chosen
        if (!this.started)
        {
            // 24 steps of 15 take the panel from 480 to 120, where it stops until a choice is
            // made.
            if (this.scrollY > 120f)
            {
                this.scrollY -= 15f;
            }
        }

        if (this.started)
        {
            // 600 still passes this test, so the panel goes 585, 600, 615, and the check below
            // runs its branch on one update only.
            if (this.scrollY <= 600)
            {
                this.scrollY += 15f;
            }
        }

        if (this.scrollY == 600)
        {
            if (this.selectedOption == 1)
            {
                this.hud.replaceMainScreen(388031654);
                this.hud.replaceOverlay(7952612);
            }
            
            else if (this.selectedOption == 2)
            {
                // Screen 1 only replaces the overlay. Screen 2 also replaces the main screen.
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
                // The chosen button's own roll is passed on. A secondRoll of 5, for example, shows
                // the snail and calls runAction(5). This call comes before the screens are
                // replaced.
                navigator.runAction(this.firstRoll);
                this.hud.replaceOverlay(7952612);
                this.hud.replaceMainScreen(83774392);
            }
            
            else if (this.selectedOption == 4)
            {
                navigator.runAction(this.secondRoll);
                this.hud.replaceOverlay(7952612);
                this.hud.replaceMainScreen(83774392);
            }
            
            else if (this.selectedOption == 5)
            {
                navigator.runAction(this.thirdRoll);
                this.hud.replaceOverlay(7952612);
                this.hud.replaceMainScreen(83774392);
            }
        }


        // Each button is updated before it is moved, so its position tracks this update's scrollY.
        this.moreGamesButton.update();
        this.moreGamesButton.setPosition(725, this.scrollY + 300);

        this.button1.update();
        this.button1.setPosition(190, this.scrollY + 130);

        this.button2.update();
        this.button2.setPosition(400, this.scrollY + 130);

        this.button3.update();
        this.button3.setPosition(610, this.scrollY + 130);

    }

    @Override
    public final void dispose()
    {
        // Only the background reference is dropped. The buttons and the font stay set.
        this.background = null;

    }

    @Override
    public final boolean isReady()
    {
        return this.finished;
    }
}
