package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.e;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.state.Button;
import com.lanbevio.game.state.ScreenManager;

/**
 * Confirmation overlay. Its panel slides in from y 480, and after the no button it slides back out
 * and hands over to the start overlay.
 */
public final class ExitScreen extends BaseScreen
{	
	private ae background;
	
	private Button yesButton;
	private Button noButton;
	private float panelX;
	private float panelY;
	boolean exiting;
	e font;
	boolean active;
	
	public ExitScreen(final ScreenManager manager)
	{
		super(manager);
		
		this.panelX = 200;
		this.panelY = 480f;
		
		this.active = false;
		
		this.background = GameAssets.INSTANCE.guiAssets.backgroundTexture;	
		
		font = GameAssets.INSTANCE.characterAssets.font;
	
		// setup button
		yesButton = new Button(GameAssets.INSTANCE.yesOff, 
				GameAssets.INSTANCE.yesOn, 
				background.m()/2, 
				background.n()/2 - 25,
				70,
				70,
				camera);
		
		// setup button
		noButton = new Button(GameAssets.INSTANCE.noButtonOff, 
				GameAssets.INSTANCE.noButtonOn, 
				background.m()/2, 
				background.n()/2 - 25,
				70,
				70,
				camera);
		
		camera.a(800, 480);
		
		active = true;
	}

	@Override
	public final void draw()
	{	
		// tell the SpriteBatch to render int the coordinate system
		// specified by the camera
		batch.a(camera.f);
		
		
		
		// render everything with transparencys
		batch.a();
		
		// render the panel and text with it's update position values
		batch.a(background, panelX, panelY, 400, 200);
		
		font.a(0f, .9f, 0f, 1f);
		font.a(batch, "Exit ?", panelX + 140, panelY + 160);
		font.a(1, 1, 1, 1);
		
		// finish rendering everything with transparency
		batch.b();
		
		
		
		// render the buttons in the correct cordinates specified by the camera
		// type
		yesButton.render(batch);
		noButton.render(batch);
		
	}

	@Override
	public final void update(float deltaTime)
	{
		
		// only move the panel in if not exiting the scene
		if(!exiting ){
			// animate the panel
			if (this.panelY > 140){
				// Steps of 15 from 480 stop at 135, the first value not above 140, after 23
				// frames.
				this.panelY -= 15;
			}
			
			
		}
		// slide the panel out, then return to the start overlay
		if(exiting && panelY <= 480){
			panelY += 15;
			// The exact comparison works because 135 plus 23 steps of 15 hits 480 exactly.
			// Changing the start, stop or step so that 480 is skipped would leave this overlay in
			// place.
			if (panelY == 480){
				manager.replaceOverlay(7952612);
				
			}
		}
			
			// update the state of the yes button
			yesButton.update();
		
		// check if the button was released by the player this frame
			if(this.yesButton.isPressed()){
			com.badlogic.gdx.g.a.d();
		}
		// update the position of the button
		this.yesButton.setPosition(panelX + 275, panelY + 60);
		// update the state of the no button
		noButton.update();
// check if the button was released by the player this frame
			if(this.noButton.isPressed()){
			// Exiting is never cleared, so once no is pressed the panel only moves out.
			exiting = true;
			noButton.release();
		}
		// update the position of the button
		this.noButton.setPosition(panelX + 125, panelY +60);
	}

	@Override
	public final void dispose() {
	}

	@Override
	public final boolean isActive() {
		return active;
	}
}
