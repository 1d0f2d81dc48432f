/*
 * Shows one 800x480 picture whose vertical offset panelY is animated every frame: update lowers it
 * to rest at 0, and after a continue or Back press raises it to 600, where the screen manager is
 * asked for the next screen according to nextAction. draw paints the picture at panelY, and update
 * moves the continue button to follow it.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.state.Button;
import com.lanbevio.game.state.ScreenManager;
import com.lanbevio.game.state.Touch;

/**
 * Full-screen picture that slides down into view and slides back up on continue or the Back key.
 */
public final class EndScreen extends BaseScreen{
	
	boolean leaving;
	/**
	 * Starts at 480, just above the 800x480 view, and changes only in steps of 15, so it stays a
	 * multiple of 15 and can land exactly on 0 and 600.
	 */
	private float panelY = 480;
	/**
	 * Chooses which screen change runs when the picture reaches 600; update in this class sets it
	 * to 2.
	 */
	int nextAction = 0;
	boolean ready = false;
	
	private TextureRegion backgroundTexture;
	private Button continueButton;
	int levelCount;
	Texture endTexture;
	Vector2 buffer;

	public EndScreen(ScreenManager sm) {
		super(sm);
		Settings.INSTANCE.load();
		levelCount = Settings.INSTANCE.maxLevel;
		
		// past the last level the dedicated end image is shown
		if(LevelScreen.levelIndex > 24){
			endTexture = new Texture(Gdx.files.internal("images/end.jpg"));
			endTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// Takes the 800x480 area at the image's top-left, the same size it is drawn at and the
			// camera's viewport.
			backgroundTexture = new TextureRegion(endTexture, 0, 0, 800, 480);
		}else{
			backgroundTexture = GameAssets.INSTANCE.story;
		}
		buffer = new Vector2();
        
        // Starts at -100,-100, outside the view, until update places it beside the picture.
        continueButton = new Button(GameAssets.INSTANCE.yesOff, GameAssets.INSTANCE.yesOn, -100, -100, 70, 70, camera);
		
		camera.setViewport(800, 480);
		ready = true;
	}
	
	@Override
	public void draw()
	{
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(backgroundTexture, 0, panelY, 800, 480);
		batch.end();
		
		continueButton.render(batch);
	}
	
	@Override
	public void update(float deltaTime){
		
		if(continueButton.isPressed() || Touch.backPressed){
			leaving = true;
			nextAction = 2;
			continueButton.release();
		}
		
		if(!leaving && panelY > 0){
			panelY -= 15;
		}
		
		// From rest at 0 the way out takes 40 steps of 15 to reach 600; one more step gives 615,
		// after which neither move test holds and the check below can't fire again.
		if (leaving && panelY <= 600){
			panelY += 15;
		}
		
		if(panelY == 600){
			if(nextAction == 1)
			{
				screenManager.replaceMainScreen(388031654);
				screenManager.replaceOverlay(7952612);
			}else{
				if(nextAction == 2){
					// With screenId 1 only the overlay is replaced; with 2 the main screen is
					// replaced as well; any other screenId changes nothing.
					if(screenManager.screenId == 1){
						screenManager.replaceOverlay(7952612);
					}else if(screenManager.screenId == 2){
						screenManager.replaceOverlay(7952612);
						screenManager.replaceMainScreen(83774392);
					}
				}else{
					if(nextAction == 3){
						LevelScreen.worldIndex = 1; 
						
                        
                        screenManager.replaceOverlay(-9238735);
                        screenManager.replaceMainScreen(83774392);
                    }else{
                    	if(nextAction == 4){
                    		LevelScreen.worldIndex = 2; 
                    		
		                            
		                            screenManager.replaceOverlay(-9238735);
		                            screenManager.replaceMainScreen(83774392);
                    	}
                    }
				}
			}
		}
		
		continueButton.update();
		continueButton.setPosition(735, panelY + 50);
	}

	@Override
	public boolean isReady() {
		return ready;
	}

	@Override
	public void dispose(){
		backgroundTexture = null;
		
		// Only the texture loaded in the constructor is disposed; the story region comes from
		// GameAssets and is left alone.
		if(endTexture != null){
			endTexture.dispose();
		}
	}
	
}
