/*
 * Asks the player to rate the game on a panel that slides down and, after either answer, back up.
 * A yes answer stores the rated flag in Settings at once; once the panel is back at 480 the
 * overlay is replaced and, for yes, the platform store is opened.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.state.Button;
import com.lanbevio.game.state.ScreenManager;

public final class RateScreen extends BaseScreen
{
	boolean leaving;
	private float panelX = 200;
	private float panelY = 480;
	/**
	 * Set only by the yes button; a no press in the same frame does not clear it.
	 */
	boolean rated = false;
	boolean ready = false;
	
	private TextureRegion backgroundTexture;
	BitmapFont font;
	private Button yesButton;
	private Button noButton;
	
	public RateScreen(ScreenManager sm)
	{
		super(sm);
		backgroundTexture = GameAssets.INSTANCE.guiAssets.panel;
		
		font = GameAssets.INSTANCE.characterAssets.font;
		
		yesButton = new Button(GameAssets.INSTANCE.yesOff, GameAssets.INSTANCE.yesOn, backgroundTexture.getRegionWidth() / 2, backgroundTexture.getRegionHeight() / 2 - 25, 70, 70, camera);
		noButton = new Button(GameAssets.INSTANCE.noButtonOff, GameAssets.INSTANCE.noButtonOn, backgroundTexture.getRegionWidth() / 2, backgroundTexture.getRegionHeight() / 2 - 25, 70, 70, camera);
	    
		camera.setViewport(800, 480);
		ready = true;
	}
	
	@Override
	public void draw()
	{
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(backgroundTexture, panelX, panelY, 400, 150);
		// The font comes from GameAssets and is reset to white after the prompt so later text
		// drawn with it is white.
		font.setColor(0.4862745f, 0.9882353f, 0, 1);
        font.draw(batch, "please rate this game", panelX + 90, panelY + 120);
        font.setColor(1, 1, 1, 1);
		batch.end();
		yesButton.render(batch);
		noButton.render(batch);
	}
	
	@Override
	public void update(float deltaTime)
	{
		// Steps of 15 from 480 pass 150 and stop at 135, the first value not above 140; from 135
		// the way out takes 23 steps to land exactly on 480.
		if(!leaving && panelY > 140){
			panelY -= 15;
		}
		
		if (leaving && panelY <= 480){
			panelY += 15;
			
			if(panelY == 480){
				screenManager.replaceOverlay(7952612);
				
				if(rated){
					platform.openStore();
				}
			}
		}
		
		yesButton.update();
		if(yesButton.isPressed()){
			Settings.INSTANCE.rated = true;
			// Saved before the slide out, so the answer is kept even though the store opens only
			// when the panel reaches 480.
			Settings.INSTANCE.save();
			rated = true;
			leaving = true;
			yesButton.release();
		}
		yesButton.setPosition(panelX + 275, panelY + 50);
		
		noButton.update();
		if(noButton.isPressed()){
			leaving = true;
			noButton.release();
		}
		noButton.setPosition(panelX + 125, panelY + 50);
	}
	
	@Override
	public boolean isReady(){
		return ready;
	}

	/**
	 * The panel texture and the font both come from GameAssets, so nothing is disposed here.
	 */
	@Override
	public void dispose()
	{
	}
}
