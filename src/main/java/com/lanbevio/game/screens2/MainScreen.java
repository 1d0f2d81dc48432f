package com.lanbevio.game.screens2;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.state.DebugCamera;
import com.lanbevio.game.state.InputHandler;
import com.lanbevio.game.state.LevelData;
import com.lanbevio.game.state.ScreenManager;
import com.lanbevio.game.state.Touch;

/**
 * Top-level screen. It shows the logo until both the splash countdown has ended and the queued
 * assets report ready. After that it passes every frame to a ScreenManager.
 */
public final class MainScreen implements c_2{
	Settings settings;
	//The activity's platform hooks (ads, store pages).
	public PlatformCallbacks platform;
	private LevelData levelData;
	private h overlayCamera;
	private u debugRenderer;
	private ScreenManager screenManager;
	
	private w batch;
	// A timer for the splashscreen. For how long it is going to be shown.
	int splashTimer = 75;
	
	//The logo texture,region,view are used only for the SplashScreen to be shown.
	private n logoTexture;
	private ae logoRegion;
	private v logoView;
	
	public MainScreen(PlatformCallbacks platform){
		this.platform = platform;

	}
	//Here we create everything
	@Override
	public final void a(){
		//The InputHandler controls all the inputs (obviously).
		com.badlogic.gdx.g.d.a(new InputHandler());
		com.badlogic.gdx.g.d.b();
		    // Load splash image
	        logoTexture = new n(com.badlogic.gdx.g.e.b("images/stemlogo.jpg"));
	        // Use linear filtering
	        logoTexture.a(p.Linear, p.Linear);
	        
	        logoRegion = new ae(logoTexture, 0, 0, 800, 480);
	        logoView = new v(logoRegion);
	        logoView.a(com.badlogic.gdx.g.b.b(), com.badlogic.gdx.g.b.c());
	        
	        // The assets are only queued here. b keeps drawing the logo until the loader reports
	        // that they are finished.
	        GameAssets.INSTANCE.queueAssets(new f());
	        settings = Settings.INSTANCE;
	        settings.load();
	        // noTime counts launches. It is saved right away, so the count persists even if the
	        // session ends during the splash.
	        settings.noTime++;
	        settings.save();
			
		levelData = new LevelData();
		levelData.a(800, 480);
		overlayCamera = new DebugCamera();
		//We assign width & height for the overlay camera so it can show the screen properly.
		overlayCamera.a(800, 480);
		batch = new w();
		debugRenderer = new u();

}
	//Render is used every frame to update and to render the new information.
	@Override
	public final void b(){
	        // The timer stops at 0, so the equality test below holds on every later frame. One
	        // tick per frame gives at least 75 frames of logo.
	        if (splashTimer > 0) {
	            splashTimer--;
	        }
	        
	        
	        // Check if assets are done loading
	        if(GameAssets.INSTANCE.getAssetManager().a() && splashTimer == 0) {
	        	// screenManager is null only on the first frame after loading finishes, so this setup
	        	// block runs once.
	        	if (screenManager == null){
	        		GameAssets.INSTANCE.initHelpers();
	        		GameAssets.INSTANCE.loadStartScreen();
	        		screenManager = new ScreenManager(this);
	        		// The logo texture is released only after the start screen pack has been
	        		// loaded.
	        		logoTexture.c();
	        		// Example: when not rated, overlay 7971911 is requested at launch counts 3, 6,
	        		// 9, and so on. Overlay 9955713 is requested at 5, 10, and so on. At a count
	        		// of 15 both calls run, in this order.
	        		if (!settings.rated && settings.noTime % 3 == 0){
	        		screenManager.replaceOverlay(7971911);
	        		}
	        		if (settings.noTime % 5 == 0){
			        	 screenManager.replaceOverlay(9955713);

			         }
	        	}
	        	screenManager.update(com.badlogic.gdx.g.b.d());
	        	screenManager.render();
	        } else {
	        	
	        	  com.badlogic.gdx.g.g.glClearColor(0.9f, 0.9f, 0.7f, 1);
	 	        com.badlogic.gdx.g.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
	 	        batch.a();
	 	       logoView.a(batch);
	 	        batch.b();
	        }

	        Touch.update();

	}
	//Called when the game is paused.
	 @Override
	    public final void c() {
	       // A pause before loading has finished does nothing, because screenManager is still null.
	       if (screenManager != null && screenManager.screenId == 2){
	    	   screenManager.replaceOverlay(4852677);
	       }
	    }
	    @Override
	    public final void d() {
	        GameAssets.INSTANCE.c();
	        batch.c();
	        debugRenderer.c();
	    }
	    public final u getDebugRenderer() {
	    	return debugRenderer;
	    }

	    public final w getBatch() {
	        return batch;
	    }

	    public final LevelData getLevelData(){
			return levelData;
			
		}
	    public final h getOverlayCamera(){
	    	return overlayCamera;
	    }
	    
	    
}
