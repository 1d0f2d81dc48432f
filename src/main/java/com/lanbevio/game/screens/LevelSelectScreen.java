package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.e;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.screens2.MainScreen;
import com.lanbevio.game.state.Button;
import com.lanbevio.game.state.ScreenManager;

/**
 * Menu overlay with three buttons. The choice is acted on only once the panel has slid back out to
 * y 495.
 */
public final class LevelSelectScreen extends BaseScreen
{	
	MainScreen game;

	private ae panelTexture;
	private ae backgroundTexture;
	private Button buttonOne;
	private Button buttonTwo;
	private Button buttonThree;
	private float panelX;
	private float panelY;
	e font;
	boolean exiting;
	int choice;
	boolean active;
	
	public LevelSelectScreen(final ScreenManager manager)
	{
		super(manager);
		
		this.panelX = 200;
		this.panelY = 480f;
		
		this.choice = 0;
		
		this.active = false;
		
		// get main game class
		this.game = manager.getGame();

		// ScreenManager raises stepCount just before building this screen, so the first menu takes
		// the odd branch and later menus alternate.
		if(manager.stepCount % 2 ==0){
			this.game.platform.showAd();
			this.game.platform.loadAd();
		}
		else{
			this.game.platform.loadAd();
			this.game.platform.retryPendingAd();
		}
		this.panelTexture = GameAssets.INSTANCE.guiAssets.panelTexture;
		this.backgroundTexture = GameAssets.INSTANCE.guiAssets.backgroundTexture;
		
		font = GameAssets.INSTANCE.characterAssets.font;
	
		// setup button
		buttonOne = new Button(GameAssets.INSTANCE.guiAssets.buttonOneOff, 
				GameAssets.INSTANCE.guiAssets.buttonOneOn, 
				100, 
				100,
				70,
				70,
				camera);
		
		// setup button
		buttonTwo = new Button(GameAssets.INSTANCE.guiAssets.buttonTwoOff, 
				GameAssets.INSTANCE.guiAssets.buttonTwoOn, 
				100, 
				100,
				70,
				70,
				camera);
		
		// setup button
		buttonThree = new Button(GameAssets.INSTANCE.guiAssets.buttonThreeOff, 
				GameAssets.INSTANCE.guiAssets.buttonThreeOn, 
				100, 
				100,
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
		batch.a(backgroundTexture, panelX, panelY, 400, 180);
		batch.a(panelTexture, panelX + 55, panelY+160, 280, 80);
		// After a completed level the part count is shown, and the buttons drop 70 units to make
		// room, from panelY + 90 to panelY + 20.
		if (LevelScreen.levelComplete == true){

			font.a(0f, 1f, 0f, 1f);
			font.a(batch,  "X       " + LevelScreen.partsCollected + " / 5", panelX+180, panelY + 110);
			font.a(1, 1, 1, 1);
			buttonThree.setPosition(panelX + 100, panelY +20);
			buttonTwo.setPosition(panelX + 200, panelY+20);
			buttonOne.setPosition(panelX + 300, panelY+20);
			batch.a(GameAssets.INSTANCE.itemAssets.gift, panelX + 55, panelY + 60, 80, 80);
		}
		else{
			buttonThree.setPosition(panelX + 100, panelY + 90);
			buttonTwo.setPosition(panelX + 200, panelY+90);
			buttonOne.setPosition(panelX + 300, panelY+90);
		}
		// finish rendering everything with transparency
		batch.b();
		
		
		
		// render the buttons in the correct cordinates specified by the camera
		// type
		buttonOne.render(batch);
		buttonTwo.render(batch);
		buttonThree.render(batch);

		
	}

	@Override
	public final void update(float deltaTime)
	{
		
		// only move the panel in if not exiting the scene
		if(!exiting ){
			// animate the panel
			if (this.panelY > 120){
				// Steps of 15 from 480 stop at 120 exactly, after 24 frames.
				this.panelY -= 15;
			}
			
			
		}
			// slide the panel out, then act on the chosen button
			if(exiting && panelY <=495){
				panelY += 15;
				// 120 plus 25 steps of 15 is 495, so the equality holds. Moving the stop or step
				// off this grid would skip 495, and the choice would never run.
				if (panelY == 495){
					// Choice 1 starts play and choice 3 returns to the splash screen, each with
					// the start overlay. Choice 2 swaps only the overlay, to the levels.
					switch(choice) {
						case 1: manager.replaceOverlay(7952612);
						 manager.replaceMainScreen(388031654);break; //new game
						case 3: manager.replaceOverlay(7952612);
							   manager.replaceMainScreen(83774392);break;//go back to start screen
						case 2: manager.replaceOverlay(-9238735);break;//go to the levels
					}
				}
			}
			buttonOne.update();
		// check if the button was released by the player this frame
			if(this.buttonOne.isPressed()){
				// Buttons are checked in order one, two, three, so the last one pressed in a frame
				// wins. A press during the slide-out still changes the choice before it is read.
				choice = 1;
			exiting = true;
		
		}
		
		// update the state of the second button
		buttonTwo.update();
// check if the button was released by the player this frame
			if(this.buttonTwo.isPressed()){
				choice = 2;
			exiting = true;
		
		}
		
		// update the state of the third button
		buttonThree.update();
// check if the button was released by the player this frame
			if(this.buttonThree.isPressed()){
				choice = 3;
			exiting = true;
		
		}
		
	}

	@Override
	public final void dispose() {
		
		// set the panol textures to null
		this.backgroundTexture = null;
		// Only the references are dropped. The textures belong to GameAssets and are not released
		// here.
		this.panelTexture = null;
	}

	@Override
	public final boolean isActive() {
		return active;
	}
}
