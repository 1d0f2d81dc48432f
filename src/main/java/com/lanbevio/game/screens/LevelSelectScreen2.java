/*
 * Builds a 2x3 grid of level buttons for the world in LevelScreen.worldIndex, from the star
 * ratings and highest level saved in Settings. The constructor decides which of the six buttons
 * are open and which star image, if any, each shows; draw lays the grid out relative to panelY
 * every frame. update slides the panel from 480 down to 120, records a back or level press, and
 * once the panel is back up at 600 asks the screen manager for the next screen. A level press also
 * writes the chosen global level number into LevelScreen.levelIndex.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.state.Button;
import com.lanbevio.game.state.ScreenManager;
import com.lanbevio.game.state.Touch;

public final class LevelSelectScreen2 extends BaseScreen{
	boolean leaving;
	private float panelY = 480;
	int nextAction = 0;
	boolean loaded = false;
	/**
	 * Star rating of each of the current world's six levels, indexed by level number minus one; it
	 * stays all zero when worldIndex is outside 1 to 4.
	 */
	int levelStars[] = new int[6];
	

	private TextureRegion backgroundTexture;
	private TextureRegion titleTexture;
	private Button[][] levelButtons;
	private TextureRegion[][] starTextures;
	private Button backButton;
	
	/**
	 * How many levels, counted from 1, are open in this world; 0 or less locks every button.
	 */
	int unlockedCount;
	
	public LevelSelectScreen2(ScreenManager sm) {
		super(sm);
		
		Settings.INSTANCE.load();
		
		if(LevelScreen.worldIndex == 1){
            levelStars[0] = Settings.INSTANCE.world1Level1;
            levelStars[1] = Settings.INSTANCE.world1Level2;
            levelStars[2] = Settings.INSTANCE.world1Level3;
            levelStars[3] = Settings.INSTANCE.world1Level4;
            levelStars[4] = Settings.INSTANCE.world1Level5;
            levelStars[5] = Settings.INSTANCE.world1Level6;
          }
          
          if(LevelScreen.worldIndex == 2){
            levelStars[0] = Settings.INSTANCE.world2Level1;
            levelStars[1] = Settings.INSTANCE.world2Level2;
            levelStars[2] = Settings.INSTANCE.world2Level3;
            levelStars[3] = Settings.INSTANCE.world2Level4;
            levelStars[4] = Settings.INSTANCE.world2Level5;
            levelStars[5] = Settings.INSTANCE.world2Level6;
          }
          
          if(LevelScreen.worldIndex == 3){
            levelStars[0] = Settings.INSTANCE.world3Level1;
            levelStars[1] = Settings.INSTANCE.world3Level2;
            levelStars[2] = Settings.INSTANCE.world3Level3;
            levelStars[3] = Settings.INSTANCE.world3Level4;
            levelStars[4] = Settings.INSTANCE.world3Level5;
            levelStars[5] = Settings.INSTANCE.world3Level6;
          }
          
          if(LevelScreen.worldIndex == 4){
            levelStars[0] = Settings.INSTANCE.world4Level1;
            levelStars[1] = Settings.INSTANCE.world4Level2;
            levelStars[2] = Settings.INSTANCE.world4Level3;
            levelStars[3] = Settings.INSTANCE.world4Level4;
            levelStars[4] = Settings.INSTANCE.world4Level5;
            levelStars[5] = Settings.INSTANCE.world4Level6;
          }
          
          // maxLevel counts over all worlds, six levels per world
          if(LevelScreen.worldIndex == 1){
        	  unlockedCount = Settings.INSTANCE.maxLevel;
          }
          
          if(LevelScreen.worldIndex == 2){
        	  // For example maxLevel 9 in world 2 gives 3, opening buttons 1 to 3; in world 3 the
        	  // same save gives -3, so all six stay locked.
        	  unlockedCount = Settings.INSTANCE.maxLevel - 6;
          }
          
          if(LevelScreen.worldIndex == 3){
        	  unlockedCount = Settings.INSTANCE.maxLevel - 12;
          }
          
          if(LevelScreen.worldIndex == 4){
        	  unlockedCount = Settings.INSTANCE.maxLevel - 18;
          }
		
		
		backgroundTexture = GameAssets.INSTANCE.guiAssets.panel;
		titleTexture  = GameAssets.INSTANCE.guiAssets.levelSelectTitle;
		
		  levelButtons = new Button[2][3];
		  starTextures = new TextureRegion[2][3];
        
        for (int y = 0; y < levelButtons.length; y++){
        	for (int x = 0; x < levelButtons[0].length; x++){
        		
        		// Buttons are numbered row by row from 1: y=1, x=2 gives 1*3+2+1 = 6, and that
        		// number minus one indexes levelStars.
        		if((y * levelButtons[0].length + x + 1) <= unlockedCount){
        			// These coordinates hold only until the first draw, which moves every button
        			// relative to panelY.
        			levelButtons[y][x] = new Button(GameAssets.INSTANCE.guiAssets.levelButtonUp, 
		           			  GameAssets.INSTANCE.guiAssets.levelButtonDown,
		           			  (x * 140) + 190,
		           			  320 - (y * 90),
		           			  90, 85, camera);
        			// A rating of 1, 2 or 3 picks the matching star image; any other value leaves
        			// the slot null and draw skips it. Locked levels never get stars.
        			if(levelStars[y*levelButtons[0].length + x] == 1){
        				starTextures[y][x] = new TextureRegion(GameAssets.INSTANCE.guiAssets.oneStar);
        			}
        			
        			if(levelStars[y*levelButtons[0].length + x] == 2){
        				starTextures[y][x] = new TextureRegion(GameAssets.INSTANCE.guiAssets.twoStars);
        			}
        			
        			if(levelStars[y*levelButtons[0].length + x] == 3){
        				starTextures[y][x] = new TextureRegion(GameAssets.INSTANCE.guiAssets.threeStars);
        			}
        		}else{
        			
        			levelButtons[y][x] = new Button(GameAssets.INSTANCE.guiAssets.levelButtonLocked, 
		           			  GameAssets.INSTANCE.guiAssets.levelButtonLocked,
		           			  (x * 140) + 190,
		           			  320 - (y * 90),
		           			  90, 85, camera);
        		}
        		
        		levelButtons[y][x].setLabel((y*levelButtons[0].length + x + 1) + "");
        	}
        }
		
		// Starts at -100,-100, outside the 800x480 view, until update places it at the panel's top
		// right.
		backButton = new Button(GameAssets.INSTANCE.guiAssets.backButtonUp, 
				  GameAssets.INSTANCE.guiAssets.backButtonDown,
				  -100,
				  -100,
				  50, 50, camera);
		
		camera.setViewport(800, 480);
		
		loaded = true;
	}

	@Override
	public void draw() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(backgroundTexture, 150, panelY - 100, 500, 400);
		batch.draw(titleTexture, 240, panelY + 270, 320, 80);
		batch.end();
		
		backButton.render(batch);
		
		for (int y = 0; y < levelButtons.length; y++){
        	for (int x = 0; x < levelButtons[0].length; x++){
        		// Columns are 140 apart from x=270 and rows 120 apart, the top row 160 above
        		// panelY, so the grid slides with the panel.
        		levelButtons[y][x].setPosition((x * 140) + 270,
		           			            	   (panelY + 160) - (y * 120));
        		levelButtons[y][x].setFontScale();
        		levelButtons[y][x].setTextOffset();
        		
        		if((y * levelButtons[0].length + x + 1) <= unlockedCount){
        			// Open and locked buttons get different tints, chosen by the same unlocked
        			// test as in the constructor.
        			levelButtons[y][x].setTint(0.170588f, 0.0f, 1.0f);
        		}else{
        			levelButtons[y][x].setTint(1.0f, 1.0f, 0.0f);
        		}
        		levelButtons[y][x].render(batch);
        	}
		}
				
		// Stars get their own batch after the buttons so they appear on top, each 45 left of and
		// 42 below its button's position.
		batch.begin();
		for (int y = 0; y < starTextures.length; y++){
        	for (int x = 0; x < starTextures[0].length; x++){
        		if(starTextures[y][x] != null){
			        batch.draw(starTextures[y][x],
			           			(x * 140) + 225,
			                    panelY + 118 - (y * 120),
			                    90, 85);
        		}
        	}
		}
		batch.end();
	}

	@Override
	public void update(float deltaTime) {
		// The Back key counts the same as the back button. A level press checked later in this
		// method overwrites nextAction with 1 in the same frame.
		if(backButton.isPressed() || Touch.backPressed){
			leaving = true;
			nextAction = 2;
			backButton.release();
		}
		
		// slide the panel in, and out again once leaving
		if(!leaving && panelY > 120){
			// From 480 the panel needs 24 steps of 15 to rest at 120.
			panelY -= 15;
		}
		
		if (leaving && panelY <= 600){
			panelY += 15;
			// From 120 the panel lands exactly on 600 after 32 steps and this check holds only on
			// that step, so the screen change is asked for once; the next step takes panelY to 615
			// and the outer test stops it.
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
					}
				}
			}
		}
		
		for (int y = 0; y < levelButtons.length; y++){
        	for (int x = 0; x < levelButtons[0].length; x++){
        		levelButtons[y][x].update();
        		
        		// Presses on locked buttons have no effect. A press still counts while the panel
        		// is sliding out, turning a back exit into a level start before 600 is reached.
        		if(levelButtons[y][x].isPressed() && (y*levelButtons[0].length + x + 1) <= unlockedCount){
        			
        			leaving = true;
        			nextAction = 1;
        			
        			// The level number is made global by adding six per earlier world: button 3 in
        			// world 2 sets levelIndex 9. If several buttons report a press in one frame,
        			// the last in row order wins.
        			if(LevelScreen.worldIndex == 1){
        				LevelScreen.levelIndex = (y*levelButtons[0].length + x + 1);
        			}
        			
        			if(LevelScreen.worldIndex == 2){
        				LevelScreen.levelIndex = (y*levelButtons[0].length + x + 1) + 6;
        			}
        			
        			if(LevelScreen.worldIndex == 3){
        				LevelScreen.levelIndex = (y*levelButtons[0].length + x + 1) + 12;
        			}
        			
        			if(LevelScreen.worldIndex == 4){
        				LevelScreen.levelIndex = (y*levelButtons[0].length + x + 1) + 18;
        			}
        			
        			levelButtons[y][x].release();
        		}
        	}
		}
		
		backButton.update();
		backButton.setPosition(620, panelY + 270);
	}

	@Override
	public void dispose() {
		// Only the references are dropped; the regions come from GameAssets and are not disposed
		// here.
		backgroundTexture = null;
	    titleTexture = null;
	}
	
	@Override
	public boolean isReady() {
		return loaded;
	}
	
}
