/*
 * Shows the end-of-level result panel. The constructor grades the level from the manager's
 * progress-to-target ratio into a medal and a rank from 1 to 3, and stores that rank in Settings
 * when it beats the saved one. It then picks a random message and plays the completion sound. draw
 * paints the panel, medal and counters at panelX/panelY. update slides the panel down; once a
 * button is pressed, it slides the panel back up. When the slide-out reaches 480, update advances
 * LevelScreen.levelIndex, saves a new maxLevel and swaps the main screen and overlay through the
 * ScreenManager, according to the button chosen.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.e;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.assets.SoundPlayer;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.state.Button;
import com.lanbevio.game.state.ScreenManager;

public final class ResultScreen extends BaseScreen
{
	
	private ae panelTexture;
	private ae titleTexture;
	private ae medalTexture;
	private Button buttonOne;
	private Button buttonTwo;
	private Button buttonThree;
	private float panelX;
	private float panelY;
	e font;
	e smallFont;
	/**
	 * Grade set in the constructor: 1 bronze, 2 silver, 3 gold. It is the value compared against
	 * and written to the Settings entry for the current level.
	 */
	int rank;
	/**
	 * Highest unlocked level, read from Settings.maxLevel in the constructor and raised in update
	 * when the advanced levelIndex passes it.
	 */
	int bestLevel;
	/**
	 * Which button ended the screen: 1 next level, 2 level list, 3 replay. It is read only when
	 * the slide-out finishes, so a press during the slide-out still overwrites it.
	 */
	int nextAction;
	/**
	 * Set by any button press; it stops the slide-in and starts the slide-out in update.
	 */
	boolean exiting;
	int bonus = 12;
	String message = "Good Job!";

	boolean active;
	/**
	 * Grows in every draw and is never reset, so the face animation is given an ever larger value
	 * for as long as the screen is shown.
	 */
	float spinTime = 0;

	/**
	 * Used by draw for the progress and target counts, and by update to swap screens.
	 */
	ScreenManager manager;
	
	public ResultScreen(final ScreenManager manager)
	{
		super(manager);
		this.manager = manager;
		
	// load the last level reached
		Settings.INSTANCE.load();
		
		// The panel starts at y 480 and slides down in update. Every drawn item and button is
		// placed relative to panelX and panelY, so they all move with it.
		this.panelX = 150;
		this.panelY = 480f;
		
		this.active = false;
		this.titleTexture = GameAssets.INSTANCE.guiAssets.titleTexture;
		
		this.panelTexture = GameAssets.INSTANCE.guiAssets.backgroundTexture;
		
		font = GameAssets.INSTANCE.characterAssets.font;
		smallFont = GameAssets.INSTANCE.characterAssets.smallFont;
	
		// setup button
		buttonOne = new Button(GameAssets.INSTANCE.guiAssets.buttonOneOff, 
				GameAssets.INSTANCE.guiAssets.buttonOneOn, 
				panelTexture.m()/2, 
				panelTexture.n()/2 - 25,
				70,
				70,
				camera);
		
		// setup button
		buttonTwo = new Button(GameAssets.INSTANCE.guiAssets.buttonTwoOff, 
				GameAssets.INSTANCE.guiAssets.buttonTwoOn, 
				panelTexture.m()/2, 
				panelTexture.n()/2 - 25,
				70,
				70,
				camera);
		
		// setup button
		buttonThree = new Button(GameAssets.INSTANCE.guiAssets.replayOff, 
				GameAssets.INSTANCE.guiAssets.replayOn, 
				panelTexture.m()/2, 
				panelTexture.n()/2 - 25,
				70,
				70,
				camera);
		
		// The three checks split progress/target into below 0.3, 0.3 to 0.7 inclusive, and above
		// 0.7. For example, progress 4 of target 10 gives 0.4, so silver and rank 2; 3 of 10 gives
		// exactly 0.3, which is also silver.
		if((float)manager.getProgress()/(float)manager.getTarget() < .3f){
			medalTexture = GameAssets.INSTANCE.guiAssets.bronzeMedal;
			rank = 1;
		}
		if(((float)manager.getProgress()/(float)manager.getTarget() >= .3f) && ((float)manager.getProgress()/(float)manager.getTarget() <= .7f)){
			medalTexture = GameAssets.INSTANCE.guiAssets.silverMedal;
			rank = 2;
		}
		if((float)manager.getProgress()/(float)manager.getTarget() > .7f){
			medalTexture = GameAssets.INSTANCE.guiAssets.goldMedal;
			rank = 3;
		}
		
		// load the last level reached
		Settings.INSTANCE.load();
		// levelIndex 1 to 24 maps to six levels per world: world (n-1)/6+1, level (n-1)%6+1, so
		// index 8 updates world2Level2. The rank is written and saved only when it is higher than
		// the stored one, so a better medal is never replaced by a worse one. Indices outside 1 to
		// 24 save nothing.
		switch(LevelScreen.levelIndex){
		
			case 1: if(Settings.INSTANCE.world1Level1.intValue() < rank){
						Settings.INSTANCE.world1Level1 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 2: if(Settings.INSTANCE.world1Level2.intValue() < rank){
						Settings.INSTANCE.world1Level2 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 3: if(Settings.INSTANCE.world1Level3.intValue() < rank){
						Settings.INSTANCE.world1Level3 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 4: if(Settings.INSTANCE.world1Level4.intValue() < rank){
						Settings.INSTANCE.world1Level4 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 5: if(Settings.INSTANCE.world1Level5.intValue() < rank){
						Settings.INSTANCE.world1Level5 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 6: if(Settings.INSTANCE.world1Level6.intValue() < rank){
						Settings.INSTANCE.world1Level6 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 7: if(Settings.INSTANCE.world2Level1.intValue() < rank){
						Settings.INSTANCE.world2Level1 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 8: if(Settings.INSTANCE.world2Level2.intValue() < rank){
						Settings.INSTANCE.world2Level2 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 9: if(Settings.INSTANCE.world2Level3.intValue() < rank){
						Settings.INSTANCE.world2Level3 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 10: if(Settings.INSTANCE.world2Level4.intValue() < rank){
						Settings.INSTANCE.world2Level4 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 11: if(Settings.INSTANCE.world2Level5.intValue() < rank){
						Settings.INSTANCE.world2Level5 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 12: if(Settings.INSTANCE.world2Level6.intValue() < rank){
						Settings.INSTANCE.world2Level6 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 13: if(Settings.INSTANCE.world3Level1.intValue() < rank){
						Settings.INSTANCE.world3Level1 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 14: if(Settings.INSTANCE.world3Level2.intValue() < rank){
						Settings.INSTANCE.world3Level2 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 15: if(Settings.INSTANCE.world3Level3.intValue() < rank){
						Settings.INSTANCE.world3Level3 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 16: if(Settings.INSTANCE.world3Level4.intValue() < rank){
						Settings.INSTANCE.world3Level4 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 17: if(Settings.INSTANCE.world3Level5.intValue() < rank){
						Settings.INSTANCE.world3Level5 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 18: if(Settings.INSTANCE.world3Level6.intValue() < rank){
						Settings.INSTANCE.world3Level6 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 19: if(Settings.INSTANCE.world4Level1.intValue() < rank){
						Settings.INSTANCE.world4Level1 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 20: if(Settings.INSTANCE.world4Level2.intValue() < rank){
						Settings.INSTANCE.world4Level2 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 21: if(Settings.INSTANCE.world4Level3.intValue() < rank){
						Settings.INSTANCE.world4Level3 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 22: if(Settings.INSTANCE.world4Level4.intValue() < rank){
						Settings.INSTANCE.world4Level4 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 23: if(Settings.INSTANCE.world4Level5.intValue() < rank){
						Settings.INSTANCE.world4Level5 = rank;
						Settings.INSTANCE.save();
					}
					break;
			case 24: if(Settings.INSTANCE.world4Level6.intValue() < rank){
						Settings.INSTANCE.world4Level6 = rank;
						Settings.INSTANCE.save();
					}
					break;
		}
		
		// set the maximum level unlocked
		bestLevel = Settings.INSTANCE.maxLevel.intValue();
		
		camera.a(800, 480);
		
		//generate a pleasant, encouraging message
		int i = (int)(Math.random() * 5);
		// Math.random() is below 1, so i is 0 to 4, and one of the five cases always replaces the
		// initial message.
		switch (i){
		case 0: message = "    Nice work";break;
		case 1: message = "  Good work!";break;
		case 2: message = "     That's it!";break;
		case 3: message = "Way to go...";break;
		case 4: message = "That's great!";break;
		}
		
		active = true;
		
		// The sound plays once, when the manager builds this screen for the results overlay.
		SoundPlayer.play(GameAssets.INSTANCE.levelAssets.levelComplete);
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
		batch.a(panelTexture, panelX, panelY, 500, 350);
		batch.a(titleTexture, panelX + 85, panelY + 320, 350, 80);
		batch.a(medalTexture, panelX + 110, panelY + 220, 270, 80);
		batch.a(GameAssets.INSTANCE.itemAssets.gift, panelX + 130, panelY + 100, 50, 50);
		font.a(0f, 1f, 0f, 1f);
		// Shows the manager's current progress over target, the same two numbers the medal was
		// graded from.
		font.a(batch, "  X    " + manager.getProgress() + " / " + manager.getTarget(), panelX + 190, panelY + 200);
		font.a(0f, 1f, 0f, 1f);
		font.a(batch, "  X    5 / 5" , panelX + 190, panelY + 130);
		spinTime += com.badlogic.gdx.g.b.d();
		batch.a(GameAssets.INSTANCE.itemAssets.faceAnimation.a(spinTime), panelX + 130, panelY + 165, 54, 54);
		
		// finish rendering everything with transparency
		batch.b();
		
		
		
		// render the buttons in the correct cordinates specified by the camera
		// type
		buttonOne.render(batch);
		buttonThree.render(batch);
		buttonTwo.render(batch);
		
	}

	@Override
	public final void update(float deltaTime)
	{
		// only move the panel in if not exiting the scene
		if(!exiting ){
			// animate the panel
			if (this.panelY > 80){
				// Slide-in moves 15 per update while above 80. From 480 it takes 27 steps and
				// stops at 75.
				this.panelY -= 15;
			}
			
			
		}
		
			// slide the panel out, then act on the chosen button
			if(exiting && panelY <=480){
				// Slide-out adds 15 per update while at or below 480. Every position reached is
				// 480 minus a multiple of 15, so panelY lands exactly on 480 and the block below
				// runs once. The next update takes it to 495, past the condition, where it stays.
				panelY += 15;
			if (panelY == 480){
				// Advanced before the choice is read, so the next level is unlocked and saved
				// whichever button was pressed. Replay subtracts it again; levels leaves it
				// advanced.
				LevelScreen.levelIndex += 1;
				// bestLevel only moves up here, and Settings is written only when the new value
				// beats the saved maxLevel.
				if(bestLevel < LevelScreen.levelIndex) {
					
					// set the new best level
					this.bestLevel = LevelScreen.levelIndex;
					
					// only save it if it's the new best level
					if(this.bestLevel > Settings.INSTANCE.maxLevel.intValue())
					{
						Settings.INSTANCE.maxLevel = Integer.valueOf(bestLevel);
						Settings.INSTANCE.save();
					}
				}
				switch(nextAction) {
					case 3:
						// Undoes the advance above so the same level is played again; maxLevel
						// keeps the raised value.
						LevelScreen.levelIndex -= 1;
						manager.replaceMainScreen(388031654);
						manager.replaceOverlay(7952612);
					   break;
					   //play again
						
					case 2: manager.replaceOverlay(-9238735);break;//go to the levels
					
					// worldIndex is set before replaceMainScreen because the play branch of
					// ScreenManager loads the assets of that world. After finishing level 6 the
					// index is 7, which selects world 2.
					case 1:
						if(LevelScreen.levelIndex <= 6){
							LevelScreen.worldIndex = 1;
							manager.replaceMainScreen(388031654);
							manager.replaceOverlay(7952612);
						}
						else if(LevelScreen.levelIndex > 6 && LevelScreen.levelIndex <= 12){
							LevelScreen.worldIndex = 2;
							manager.replaceMainScreen(388031654);
							manager.replaceOverlay(7952612);
						}
						else if(LevelScreen.levelIndex > 12 && LevelScreen.levelIndex <= 18){
							LevelScreen.worldIndex = 3;
							manager.replaceMainScreen(388031654);
							manager.replaceOverlay(7952612);
						}
						else if(LevelScreen.levelIndex > 18 && LevelScreen.levelIndex <= 24){
							LevelScreen.worldIndex = 4;
							manager.replaceMainScreen(388031654);
							manager.replaceOverlay(7952612);
						}else if(LevelScreen.levelIndex > 24){
							// all levels done: splash screen with the end overlay
							manager.replaceMainScreen(83774392);
							manager.replaceOverlay(9927716);
						} break;
			}
			}
		}
			// Buttons are checked in the order one, two, three on each update. If more than one
			// reports a press in the same frame, the later one decides nextAction.
			buttonOne.update();
		// check if the button was released by the player this frame
			if(this.buttonOne.isPressed()){
			exiting = true;
			nextAction = 1;
		}
		// update the position of the button
		this.buttonOne.setPosition(panelX + 400, panelY +60);
		
		
		buttonTwo.update();
		// check if the button was released by the player this frame
			if(this.buttonTwo.isPressed()){
			exiting = true;
			nextAction = 2;
		}
		// update the position of the button
		this.buttonTwo.setPosition(panelX + 250, panelY +60);
		
		
		buttonThree.update();
		// check if the button was released by the player this frame
			if(this.buttonThree.isPressed()){
			exiting = true;
			nextAction = 3;
		}
		// update the position of the button
		this.buttonThree.setPosition(panelX + 100, panelY +60);
	}

	@Override
	public final void dispose() {
		
		
		// Only these references are cleared. The textures come from GameAssets, and medalTexture
		// is left as it is.
		this.panelTexture = null;
		this.titleTexture = null;
		
	}

	@Override
	public final boolean isActive() {
		return active;
	}
}
