/*
 * Drives the game through the real menus to level 24, with story and maxlevel preset, then forces
 * that level's results overlay. It checks that Next leads to the end picture over the gameplay
 * main screen and raises maxlevel to 25, and that Back then returns to the start overlay. Every
 * step is a Play tap, key or run of frames, so the frame counts give each panel time to slide in
 * before the next tap lands on it.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.lanbevio.game.level.GameplayScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.screens.EndScreen;
import com.lanbevio.game.screens.ResultScreen;
import com.lanbevio.game.screens.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Next" on the results of level 24 shows the start screen with the end picture. */
@RunWith(RobolectricTestRunner.class)
public class EndOfGameTest {
    @Test
    public void endPictureAfterLevel24() {
        // Saved before Play.start so the launch sees them; maxlevel 24 is what makes the sixth
        // level of world 4 tappable.
        Play.prefs().edit().putBoolean("story", true).putInt("maxlevel", 24).commit();
        Play play = Play.start();
        play.tap(400, 270).frames(30).tap(500, 160).frames(60); // Play, world 4
        play.tap(550, 160).frames(40); // level 6 of world 4
        assertTrue(play.main() instanceof LevelScreen);
        // Levels are numbered across worlds, six to a world: world 4, level 6 is 3 * 6 + 6 = 24.
        assertEquals(24, LevelScreen.levelIndex);

        // The results of level 24, as reaching its end with all five gifts opens them.
        play.manager().replaceOverlay(957178);
        play.frames(30);
        assertTrue(play.overlay() instanceof ResultScreen);
        play.tap(550, 135).frames(40); // next
        assertTrue(play.main() instanceof GameplayScreen);
        assertTrue(play.overlay() instanceof EndScreen);
        assertNotNull(Play.field(play.overlay(), null, "endTexture")); // images/end.jpg
        // Finishing the last level still raises maxlevel by one, to 25.
        assertEquals(25, Play.prefs().getInt("maxlevel", 0));

        play.key(KeyEvent.KEYCODE_BACK).frames(45);
        assertTrue(play.overlay() instanceof StartScreen);
    }
}
