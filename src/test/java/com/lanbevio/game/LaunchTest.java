/*
 * Launches the game with Play.start and checks the state after the logo: a screen manager exists,
 * the gameplay main screen sits under the start overlay, and the launch counter notime has gone
 * from unset to 1.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanbevio.game.level.GameplayScreen;
import com.lanbevio.game.screens.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The logo while assets load, the launch counted, then the start screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void logoThenStartScreen() {
        Play play = Play.start();
        assertTrue(play.manager() != null);
        assertTrue(play.main() instanceof GameplayScreen);
        assertTrue(play.overlay() instanceof StartScreen);
        assertEquals(1, Play.prefs().getInt("notime", 0));
    }
}
