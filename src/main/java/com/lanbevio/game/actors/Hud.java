/*
 * Draws the level's heads-up display: a face frame from faceAnimation, a button image, "progress /
 * target" from the ScreenManager, the world number, the level number within that world, and a part
 * icon. All level values are read from LevelScreen's static fields on each draw, so nothing has to
 * be pushed into the Hud when they change.
 */
package com.lanbevio.game.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.g2d.z;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.state.ScreenManager;

public final class Hud {
    ScreenManager screenManager;
    BitmapFont font;
    z icon;

    public Hud(ScreenManager screenManager){
       this.screenManager = screenManager;

       // The font comes from the static characterAssets field, not through INSTANCE.
       font = GameAssets.characterAssets.font;

       icon = GameAssets.INSTANCE.itemAssets.partFrames[0];
    }

    /**
     * This grows by Gdx.b.d() on each draw and selects the face frame.
     */
    private float animationTime = 0;

    public final void draw(w batch){
        // partsCollected 1 to 5 picks partFrames[0] to [4], and any other value uses [4]. At 0
        // the icon is not drawn at all.
        switch(LevelScreen.partsCollected){
            case 1: icon = GameAssets.INSTANCE.itemAssets.partFrames[0];
                break;
            case 2: icon = GameAssets.INSTANCE.itemAssets.partFrames[1];
                break;
            case 3: icon = GameAssets.INSTANCE.itemAssets.partFrames[2];
                break;
            case 4: icon = GameAssets.INSTANCE.itemAssets.partFrames[3];
                break;
            case 5: icon = GameAssets.INSTANCE.itemAssets.partFrames[4];
                break;
            default: icon = GameAssets.INSTANCE.itemAssets.partFrames[4];
                break;
         }
        batch.a();

        animationTime += Gdx.b.d();

        batch.a(GameAssets.INSTANCE.itemAssets.faceAnimation.a(animationTime), 7, 405, 64, 64);

        batch.a(GameAssets.guiAssets.noButtonOn, 280, 410, 50, 50);

        font.a(1, 0.170588f, 0, 1);

        font.a(batch, screenManager.getProgress() + " / " + screenManager.getTarget(), 90, 440);

        font.a(1, 0.170588f, 0, 1);

        // Levels are numbered across worlds in blocks of six: world 2 shows levelIndex minus 6, so
        // levelIndex 9 appears as 3. A worldIndex outside 1 to 4 draws no level number.
        if(LevelScreen.worldIndex == 1)
        font.a(batch, ". " + LevelScreen.levelIndex, 375, 440);

        if(LevelScreen.worldIndex == 2)
            font.a(batch, ". " + (LevelScreen.levelIndex - 6), 375, 440);

        if(LevelScreen.worldIndex == 3)
            font.a(batch, ". " + (LevelScreen.levelIndex - 12), 375, 440);

        if(LevelScreen.worldIndex == 4)
            font.a(batch, ". " + (LevelScreen.levelIndex - 18), 375, 440);


        // The world number is drawn at x 335, left of the level number at 375.
        font.a(batch, ": " + LevelScreen.worldIndex, 335, 440);


		// The part icon is hidden while partsCollected is 0.
		if(LevelScreen.partsCollected != 0)
				batch.a(icon, 500, 395, 65, 80);

        batch.b();
    }

}
