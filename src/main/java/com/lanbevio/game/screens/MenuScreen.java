/*
 * Shows a menu panel with three buttons that slides down to rest at y 120 and, once a choice is
 * made, back up to 480. update records the choice in selected, and when the panel arrives back at
 * 480 the switch turns it into overlay and main-screen replacements through the screen manager.
 * Button positions are reset each update from panelX and panelY, so the buttons ride along with
 * the panel that draw paints.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.state.Button;
import com.lanbevio.game.state.ScreenManager;
import com.lanbevio.game.state.Touch;

public final class MenuScreen extends BaseScreen
{
	boolean leaving;
	/**
	 * Fixed at 200 so the 400-wide panel is centred in the 800-wide view.
	 */
	private float panelX = 200;
	private float panelY = 480;
	boolean ready = false;
	/**
	 * 0 means no choice yet; 1 to 3 come from the buttons and 4 from the Back key, each handled by
	 * the switch in update.
	 */
	int selected;
	
	private TextureRegion backgroundTexture;
	private TextureRegion titleTexture;
	private Button firstButton;
	private Button secondButton;
	private Button thirdButton;
	
	public MenuScreen(ScreenManager sm)
	{
		super(sm);
		Settings.INSTANCE.load();
		selected = 0;
		
		backgroundTexture = GameAssets.INSTANCE.guiAssets.panel;
		titleTexture = GameAssets.INSTANCE.guiAssets.menuTitle;
		// All three buttons start at the same spot; update spreads them out on its first call.
		firstButton = new Button(GameAssets.INSTANCE.guiAssets.firstButtonUp, GameAssets.INSTANCE.guiAssets.firstButtonDown, backgroundTexture.getRegionWidth() / 2, backgroundTexture.getRegionHeight() / 2 - 25, 70, 70, camera);
		secondButton = new Button(GameAssets.INSTANCE.guiAssets.secondButtonUp, GameAssets.INSTANCE.guiAssets.secondButtonDown, backgroundTexture.getRegionWidth() / 2, backgroundTexture.getRegionHeight() / 2 - 25, 70, 70, camera);
		thirdButton = new Button(GameAssets.INSTANCE.guiAssets.thirdButtonUp, GameAssets.INSTANCE.guiAssets.thirdButtonDown, backgroundTexture.getRegionWidth() / 2, backgroundTexture.getRegionHeight() / 2 - 25, 70, 70, camera);
	    
		camera.setViewport(800, 480);
		ready = true;
	}
	
	@Override
	public void draw()
	{
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(backgroundTexture, panelX, panelY + 30, 400, 170);
		batch.draw(titleTexture, panelX + 60, panelY + 180, 280, 80);
		batch.end();
		firstButton.render(batch);
		thirdButton.render(batch);
		secondButton.render(batch);
	}
	
	@Override
	public void update(float deltaTime)
	{
		// From 480 the panel needs 24 steps of 15 to rest at 120.
		if(!leaving && panelY > 120){
			panelY -= 15;
		}
		
		// once the panel has slid out, act on the chosen entry
		if (leaving && panelY <= 480){
			panelY += 15;
			
			if(panelY == 480){
				// The switch runs only on the step that lands exactly on 480, which from 120 is
				// the 24th step up. A press is read after this block, so the slide out starts on
				// the following frame.
				switch(selected){
					case 0:
						break;
					case 1:
						screenManager.replaceOverlay(7952612);
						break;
					case 2:
						screenManager.replaceOverlay(-9238735);
						break;
					case 3:
						screenManager.replaceMainScreen(388031654);
						screenManager.replaceOverlay(7952612);
						break;
					case 4:
						screenManager.replaceMainScreen(83774392);
						screenManager.replaceOverlay(7952612);
						break;
				}				
			}
		}
		
		// If several inputs fire in one frame, the last check wins: third over second over first,
		// and the Back key over all of them.
		firstButton.update();
		if(firstButton.isPressed()){
			leaving = true;
			selected = 1;
		}
		firstButton.setPosition(panelX + 300, panelY + 120);
		
		secondButton.update();
		if(secondButton.isPressed()){
			leaving = true;
			selected = 2;
		}
		// Left to right the buttons sit at panelX+100 (second), +200 (third) and +300 (first), 120
		// above panelY.
		secondButton.setPosition(panelX + 100, panelY + 120);
		
		thirdButton.update();
		if(thirdButton.isPressed()){
			leaving = true;
			selected = 3;
		}
		thirdButton.setPosition(panelX + 200, panelY + 120);
		
		// The Back key only counts once the panel has fully arrived at 120.
		if(Touch.backPressed && panelY == 120){
			leaving = true;
			selected = 4;
		}
	}
	
	@Override
	public boolean isReady(){
		return ready;
	}

	@Override
	public void dispose()
	{
		backgroundTexture = null;
		titleTexture = null;
	}
}
