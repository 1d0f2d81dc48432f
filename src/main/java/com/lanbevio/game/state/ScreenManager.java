/*
 * Keeps one main screen and one overlay, each on its own stack, and drives them every frame.
 * render clears the buffers and draws the main screen, then the overlay on top; update steps them
 * in the same order, each only while it reports active. Screens ask for replacements by integer
 * id. Replacing pops and disposes the current top, then builds and pushes the new screen, so each
 * stack holds a single entry from the constructor on. The manager also holds the progress and
 * target counters the result screen grades from, and the overlay flag that isPaused reports.
 */
package com.lanbevio.game.state;

import com.badlogic.gdx.graphics.GL20;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.GameplayScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.level.MainMenuScreen;
import com.lanbevio.game.screens.EndScreen;
import com.lanbevio.game.screens.ExitScreen;
import com.lanbevio.game.screens.LevelSelectScreen;
import com.lanbevio.game.screens.LevelSelectScreen2;
import com.lanbevio.game.screens.MenuScreen;
import com.lanbevio.game.screens.ResultScreen;
import com.lanbevio.game.screens.StartScreen;
import com.lanbevio.game.screens2.MainScreen;
import java.util.Stack;

public final class ScreenManager
{
	LevelScreen playScreen;
	GameplayScreen splashScreen;
	MenuScreen pauseScreen;
	LevelSelectScreen failScreen;
	ResultScreen resultScreen;
	private MainScreen game;
	private Stack<BaseScreen> mainStack;
	private Stack<BaseScreen> overlayStack;
	private boolean overlay = false;
	public int screenId;
	/**
	 * Counts the fail-panel overlays created; the LevelSelectScreen constructor reads its parity
	 * to choose its ad calls.
	 */
	public int stepCount;
	private int target;
	private int progress;
	StartScreen startScreen;
	LevelSelectScreen2 levelsScreen;
	ExitScreen exitScreen;
	com.lanbevio.game.level.LevelSelectScreen worldsScreen;
	MainMenuScreen moreGamesScreen;
	EndScreen storyScreen;
	
	public ScreenManager(MainScreen game)
	{
		this.game = game;
		this.mainStack = new Stack<>();
		this.overlayStack = new Stack<>();
		// splash screen with the start overlay on top
		createMainScreen(83774392);
		createOverlayScreen(7952612);
		screenId = 1;
	}
	
	private void createMainScreen(int id)
	{
		BaseScreen screen;
		// initialize based on screen id
		if(id == 83774392){ // splash
			// The splash branch loads the start-screen assets and releases all four worlds. The
			// play branch below does the reverse: it loads only the world in
			// LevelScreen.worldIndex and releases the start-screen assets, so worldIndex must be
			// set before play is requested. A worldIndex outside 1 to 4 loads no world.
			GameAssets.INSTANCE.loadStartScreen();
			GameAssets.INSTANCE.disposeWorldOne();
			GameAssets.INSTANCE.disposeWorldTwo();
			GameAssets.INSTANCE.disposeWorldThree();
			GameAssets.INSTANCE.disposeWorldFour();
			screenId = 1;
			splashScreen = new GameplayScreen(this);
			screen = splashScreen;
		}
		else if(id == 388031654){ // play
			if (LevelScreen.worldIndex ==1){
				GameAssets.INSTANCE.disposeWorldTwo();
				GameAssets.INSTANCE.disposeWorldThree();
				GameAssets.INSTANCE.disposeWorldFour();
				GameAssets.INSTANCE.loadWorldOne();
			}
			if (LevelScreen.worldIndex ==2){
				GameAssets.INSTANCE.disposeWorldOne();
				GameAssets.INSTANCE.loadWorldTwo();
				GameAssets.INSTANCE.disposeWorldThree();
				GameAssets.INSTANCE.disposeWorldFour();
			}
			if (LevelScreen.worldIndex ==3){
				GameAssets.INSTANCE.disposeWorldOne();
				GameAssets.INSTANCE.disposeWorldTwo();
				GameAssets.INSTANCE.loadWorldThree();
				GameAssets.INSTANCE.disposeWorldFour();
			}
			if (LevelScreen.worldIndex ==4){
				GameAssets.INSTANCE.disposeWorldOne();
				GameAssets.INSTANCE.disposeWorldTwo();
				GameAssets.INSTANCE.disposeWorldThree();
				GameAssets.INSTANCE.loadWorldFour();
			}
			GameAssets.INSTANCE.disposeStartScreen();
			screenId = 2;
			playScreen = new LevelScreen(this);
			screen = playScreen;
		}
		else if(id == 9947551)
		{
			screenId = 3;
			screen = new com.lanbevio.game.level.LevelSelectScreen(this);
		}
		else
		{
			screen = null;
		}
		
		mainStack.push(screen);
	}
		
	private void createOverlayScreen(int id)
	{
		BaseScreen screen;
		// load resources based on screen id
		if(id == 4852677){ // pause
			overlay = true;
			pauseScreen = new MenuScreen(this);
			screen = pauseScreen;
		}
		else if (id == 94571679){ // fail panel
			overlay = true;
			// Incremented before the screen is built, so its constructor sees the new count. The
			// first fail panel gets 1, which is odd, and calls loadAd then retryPendingAd; the
			// second gets 2 and calls showAd then loadAd.
			stepCount++;
			failScreen = new LevelSelectScreen(this);
			screen = failScreen;
		}
		else if (id == 957178){ // results
			overlay = true;
			resultScreen = new ResultScreen(this);
			screen = resultScreen;
		}
		else if (id == 7952612){ // start
			// Only the start overlay clears the flag that isPaused reports. An id matching no
			// branch leaves the flag as it was.
			overlay = false;
			startScreen = new StartScreen(this);
			screen = startScreen;
		}
		else if (id == -9238735){ // levels
			overlay = true;
			levelsScreen = new LevelSelectScreen2(this);
			screen = levelsScreen;
		}
		else if (id == 9947551){ // worlds
			overlay = true;
			worldsScreen = new com.lanbevio.game.level.LevelSelectScreen(this);
			screen = worldsScreen;
		}
		else if (id == 9955713){ // more games
			overlay = true;
			moreGamesScreen = new MainMenuScreen(this);
			screen = moreGamesScreen;
		}
		else if (id == 9927716){ // story or end picture
			overlay = true;
			storyScreen = new EndScreen(this);
			screen = storyScreen;
		}
		else if (id == 3561610){ // exit
			overlay = true;
			exitScreen = new com.lanbevio.game.screens.ExitScreen(this);
			screen = exitScreen;
		}else if (id == 7971911){ // rate
			overlay = true;
			screen = new com.lanbevio.game.screens.RateScreen(this);
		}
		else {
			screen = null;
		}
		overlayStack.push(screen);
	}
	
	
	public final void render()
	{
		com.badlogic.gdx.g.b.a().glClearColor(1.0f, 1.0f, 0.7f, 1.0f);
		// clear color and depth buffers
		com.badlogic.gdx.g.b.a().glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		
		// The overlay is drawn after the main screen so it appears on top of it.
		if(mainStack.peek().isActive()){
			mainStack.peek().draw();
		}
		
		if(overlayStack.peek().isActive()){
			overlayStack.peek().draw();
		}
	}
	
	public final void update(float delta)
	{
		// update the active screen
		if(mainStack.peek().isActive()){
			mainStack.peek().update(delta);
		}
		
		if(overlayStack.peek().isActive()){
			overlayStack.peek().update(delta);
		}
	}
	


	public final void replaceMainScreen(int id)
	{		
		// The old screen is disposed before the new one is constructed, so the new constructor
		// runs after the old screen has been released.
		mainStack.pop().dispose();
		// create the new screen
		createMainScreen(id);
	}
	
	public final MainScreen getGame()
	{
		return game;
	}
	
	public final void replaceOverlay(int id)
	{
		overlayStack.pop().dispose();
		createOverlayScreen(id);
	}
	
	public final void setTarget(int target)
	{
		this.target = target;
	}

	/**
	 * Neither counter is bounded: progress can go below zero or past target, and reset puts both
	 * back to zero.
	 */
	public final void decrementProgress()
	{
			progress--;
	}
	public final void incrementProgress()
	{
			progress++;
	}
	
	public final int getProgress()
	{
		return progress;
	}
	
	public final int getTarget()
	{
		return target;
	}
	
	public final void reset()
	{
		target = 0;
		progress = 0;
	}
	public final boolean isPaused(){

		// True once any overlay other than the start overlay has been created, until the start
		// overlay is created again.
		return overlay;
	}

}
