package com.lanbevio.game.level;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.p;
import com.lanbevio.game.assets.GameAssets;

/**
 * Key and touch input for LevelScreen. Every handler returns false.
 */
final class GameInputProcessor
implements p
{
    final LevelScreen screen;
    
    GameInputProcessor(LevelScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public final boolean a(int keyCode)
    {
        if (!this.screen.contactListener.isHit())
        {
            // Z jumps and X fires, but only while the player has not been hit. Firing
            // also needs a collected coin, which the throw spends.
            if (keyCode == Keys.Z)
            {
                LevelScreen.jump(this.screen);
            }
            
            if (keyCode == Keys.X && this.screen.gameState.getProgress() > 0)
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
        if (!this.screen.gameState.isPaused())
        {
            // The x compared with 600 is read after both camera calls.
            this.screen.camera.a(screenX, screenY, 0);
            this.screen.hudCamera.a(this.screen.camera);

            // The right part of the screen fires, the rest jumps
            if (this.screen.camera.a > 600)
            {
                // With no coin left, a right-side touch jumps instead of firing.
                if (!this.screen.contactListener.isHit())
                {
                    if (this.screen.gameState.getProgress() > 0)
                    {
                        LevelScreen.fire(this.screen);
                    }
                    else
                    {
                        LevelScreen.jump(this.screen);
                    }
                }
                
                // The throw button shows pressed on any right-side press, even after a hit. The
                // matching release handler sets throwOff again.
                this.screen.throwButtonTexture = GameAssets.INSTANCE.itemAssets.throwOn;
            }
            else
            {
                if (!this.screen.contactListener.isHit())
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
        if (!this.screen.gameState.isPaused())
        {
            this.screen.camera.a(screenX, screenY, 0);
            this.screen.hudCamera.a(this.screen.camera);

            if (this.screen.camera.a > 600)
            {
                this.screen.throwButtonTexture = GameAssets.INSTANCE.itemAssets.throwOff;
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
