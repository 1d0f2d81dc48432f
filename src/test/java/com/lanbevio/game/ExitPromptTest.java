/*
 * Checks the exit prompt that Back opens on the start overlay. No slides the prompt out and leaves
 * the activity running, and a second Back opens the prompt again. Yes finishes the activity
 * straight away, with no frames stepped after the tap.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.lanbevio.game.screens.ExitScreen;
import com.lanbevio.game.screens.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back on the start screen opens the exit prompt; no closes it, yes finishes the activity. */
@RunWith(RobolectricTestRunner.class)
public class ExitPromptTest {
    @Test
    public void backOpensExitPrompt() {
        Play play = Play.start();
        play.key(KeyEvent.KEYCODE_BACK).frames(30);
        assertTrue(play.overlay() instanceof ExitScreen);

        // No: the panel slides out to the start overlay and stays closed (Back lasted one frame).
        play.tap(325, 195).frames(60);
        assertTrue(play.overlay() instanceof StartScreen);
        assertFalse(play.activity.isFinishing());

        play.key(KeyEvent.KEYCODE_BACK).frames(30);
        assertTrue(play.overlay() instanceof ExitScreen);
        // No frames follow this tap, so the activity must be finishing as soon as Yes is handled.
        play.tap(475, 195);
        assertTrue(play.activity.isFinishing());
    }
}
