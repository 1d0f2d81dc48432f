package com.lanbevio.game.level;

import com.badlogic.gdx.p;
import com.lanbevio.game.assets.GameAssets;

/**
 * Key and touch input for LevelScreen. Every handler returns false.
 */
final class GameInputProcessor
implements p
{
    final LevelScreen screen;
    
    GameInputProcessor(LevelScreen screen_)
    {
        this.screen = screen_;
    }

    @Override
    public final boolean a(int keyCode)
    {
        if (!this.screen.contactListener.isBlocked())
        {
            // Key 54 jumps and key 52 fires, but only while the contact listener is not blocked.
            // Firing also needs lives above zero.
            if (keyCode == 54)
            {
                LevelScreen.jump(this.screen);
            }
            
            if (keyCode == 52 && this.screen.hud.getLives() > 0)
            {
                LevelScreen.fire(this.screen);
            }
        }

        return false;
    }

    @Override
    public final boolean b(int keyCode)
    {
        return false;
    }

    @Override
    public final boolean a(char c)
    {
        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY, int pointer, int button)
    {
        if (!this.screen.hud.isPaused())
        {
            // The x compared with 600 is read after both camera calls.
            this.screen.camera.a(screenX, screenY, 0);
            this.screen.worldCamera.a(this.screen.camera);

            // The right part of the screen fires, the rest jumps
            if (this.screen.camera.a > 600)
            {
                // With no lives left, a right-side touch jumps instead of firing.
                if (!this.screen.contactListener.isBlocked())
                {
                    if (this.screen.hud.getLives() > 0)
                    {
                        LevelScreen.fire(this.screen);
                    }
                    else
                    {
                        LevelScreen.jump(this.screen);
                    }
                }
                
                // The pause texture switches on any right-side press, even while blocked. The
                // matching release handler sets pauseOff again.
                this.screen.pauseTexture = GameAssets.INSTANCE.pauseAssets.pauseOn;
            }
            else
            {
                if (!this.screen.contactListener.isBlocked())
                {
                    LevelScreen.jump(this.screen);
                }
            }
        }
        
        return false;
    }

    
    @Override
    public final boolean b(int screenX, int screenY, int pointer, int button)
    {
        if (!this.screen.hud.isPaused())
        {
            this.screen.camera.a(screenX, screenY, 0);
            this.screen.worldCamera.a(this.screen.camera);

            if (this.screen.camera.a > 600)
            {
                this.screen.pauseTexture = GameAssets.INSTANCE.pauseAssets.pauseOff;
            }
        }
        
        return false;
    }
    
    @Override
    public final boolean a(int screenX, int screenY, int pointer)
    {
        return false;
    }
}
