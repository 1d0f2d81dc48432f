/*
 * Checks input rules through Touch's static flags and the screens reached. Some events are sent
 * straight to the activity, without Play's tap or key, so the frame on which a flag or preference
 * changes can be pinned.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import com.lanbevio.game.level.GameplayScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.level.MainMenuScreen;
import com.lanbevio.game.screens.ExitScreen;
import com.lanbevio.game.screens.MenuScreen;
import com.lanbevio.game.screens.StartScreen;
import com.lanbevio.game.state.Touch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rule: Touch's one-frame flags (Back, a new touch), and touches still reach Touch after a level swapped processors. */
@RunWith(RobolectricTestRunner.class)
public class TouchTest {
    @Test
    public void oneFrameFlagsAndInputAfterLevel() {
        Play.prefs().edit().putBoolean("story", true).commit();
        Play play = Play.start();

        // Back raises backPressed until the end of the frame only.
        play.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Set during the dispatch itself, before any frame runs.
        assertTrue(Touch.backPressed);
        play.frames(1);
        assertFalse(Touch.backPressed);
        play.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // At the start screen, Back opens the exit dialog.
        assertTrue(play.overlay() instanceof ExitScreen);
        play.frames(30).tap(325, 195).frames(30);

        // A touch held for many frames presses a button once: the music toggle flips once.
        play.touch(MotionEvent.ACTION_DOWN, 40, 40);
        play.frames(5);
        // "music" defaults to true, so false here means the press flipped it.
        assertFalse(Play.prefs().getBoolean("music", true));
        play.frames(1);
        // A button firing on every held frame would flip it five times to off, then back on at
        // this sixth frame; still off means it fired once.
        assertFalse(Play.prefs().getBoolean("music", true));
        play.touch(MotionEvent.ACTION_UP, 40, 40);
        play.frames(2);

        // In a level, Back pauses; the pause menu does not take that same Back as "home".
        enterLevel(play);
        assertTrue(play.main() instanceof LevelScreen);
        // Sixty frames keep this Back apart from the next, which must not count as the pause
        // menu's home.
        play.key(KeyEvent.KEYCODE_BACK).frames(60);
        assertTrue(play.overlay() instanceof MenuScreen);
        play.key(KeyEvent.KEYCODE_BACK).frames(40);
        assertTrue(play.main() instanceof GameplayScreen);
        assertTrue(play.overlay() instanceof StartScreen);

        // The level left an empty processor behind: touches and keys still reach the start screen.
        play.tap(760, 40).frames(30);
        // The tap at (760, 40) still reached the start screen's input after the level was left.
        assertTrue(play.overlay() instanceof MainMenuScreen);
        play.key(KeyEvent.KEYCODE_BACK).frames(40);
        play.key(KeyEvent.KEYCODE_BACK).frames(30);
        // Keys reach it too: two Backs end on the exit dialog.
        assertTrue(play.overlay() instanceof ExitScreen);
    }

    /** Play, world 1, level 1 (the story already seen). */
    private static void enterLevel(Play play) {
        play.tap(400, 270).frames(30);
        play.tap(310, 310).frames(60);
        play.tap(270, 280).frames(40);
    }
}
