/*
 * Drives one launched game through each way the pause menu opens and closes, checking after each
 * step the top of the main and overlay stacks and the manager's paused flag. playerX tells a
 * stepping level, whose value grows over frames, from a frozen one, whose value stays equal. The
 * kept level object tells resume from restart by identity.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameplayScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.screens.LevelSelectScreen2;
import com.lanbevio.game.screens.MenuScreen;
import com.lanbevio.game.screens.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pause menu from the Back key, the pause button and the app pausing; resume, restart, levels, home; closing. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
    @Test
    public void pauseMenu() {
        // With "story" true, the first Play tap skips the story picture, so the taps below land on
        // level 1.
        Play.prefs().edit().putBoolean("story", true).commit();
        Play play = Play.start();
        // Play, world 1, level 1, as a player taps them.
        play.frames(5).tap(400, 270).frames(40).tap(310, 310).frames(60).tap(270, 280).frames(40);
        Object level = play.main();
        assertTrue(level instanceof LevelScreen);
        assertTrue(play.overlay() instanceof StartScreen);
        assertFalse(play.manager().isPaused());
        float x = playerX(play);
        assertTrue(playerX(play.frames(10)) > x);

        // Back key: the menu is up, the overlay flag is raised and the physics stand still.
        play.key(KeyEvent.KEYCODE_BACK);
        assertTrue(play.overlay() instanceof MenuScreen);
        assertTrue(play.manager().isPaused());
        x = playerX(play);
        // Exact equality holds only if the body is not stepped at all during the 30 frames.
        assertTrue(playerX(play.frames(30)) == x);

        // Resume: the same level runs on.
        play.tap(500, 240).frames(30);
        assertTrue(play.overlay() instanceof StartScreen);
        assertFalse(play.manager().isPaused());
        assertSame(level, play.main());
        // x is still the frozen value from before resume, so growth here shows the physics
        // stepping again.
        assertTrue(playerX(play.frames(10)) > x);

        // The pause button, then restart: a new level.
        play.tap(770, 450);
        assertTrue(play.overlay() instanceof MenuScreen);
        play.frames(30).tap(400, 240).frames(30);
        assertTrue(play.overlay() instanceof StartScreen);
        assertTrue(play.main() instanceof LevelScreen);
        assertNotSame(level, play.main());
        level = play.main();

        // The app pausing, then levels: the level list.
        play.controller.pause().resume();
        // pause() and resume() run Android's onPause and onResume, as when the app goes to the
        // background and back; inside a level that alone brings up the pause menu.
        assertTrue(play.overlay() instanceof MenuScreen);
        play.frames(30).tap(300, 240).frames(30);
        assertTrue(play.overlay() instanceof LevelSelectScreen2);

        // Level 1 again, Back twice: the pause menu, then home.
        play.frames(40).tap(270, 280).frames(40);
        assertTrue(play.main() instanceof LevelScreen);
        assertNotSame(level, play.main());
        // The first Back opens the pause menu; the second, 30 frames later, leaves the level for
        // home.
        play.key(KeyEvent.KEYCODE_BACK).frames(30).key(KeyEvent.KEYCODE_BACK).frames(30);
        assertTrue(play.main() instanceof GameplayScreen);
        assertTrue(play.overlay() instanceof StartScreen);
        assertFalse(play.manager().isPaused());

        // Outside a level the app pausing opens nothing.
        play.controller.pause().resume();
        assertTrue(play.frames(5).overlay() instanceof StartScreen);

        // The app closing releases what the launch queued: the level music stops with it.
        assertTrue(GameAssets.levelAssets.levelMusic.isPlaying());
        play.controller.pause().stop().destroy();
        assertFalse(GameAssets.levelAssets.levelMusic.isPlaying());
    }

    private static float playerX(Play play) {
        // The field must be declared on the main screen's own class, since Play.field searches no
        // superclass when given a null type.
        return ((Body) Play.field(play.main(), null, "playerBody")).b().d;
    }
}
