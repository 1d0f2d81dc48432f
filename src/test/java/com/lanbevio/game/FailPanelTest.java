/*
 * Plays level 1 through the real menus and checks the fail panel, a LevelSelectScreen overlay, in
 * three cases: a fall into the first gap, reaching the end with four of five gifts, and a fall
 * again with an ad pending. The run helper steers the hero with keys at set x positions until some
 * overlay replaces the start one. The activity's ad state carries from case to case. The order of
 * the three runs therefore decides which panel is the odd or even one and whether an ad is shown.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.level.GameplayScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.screens.LevelSelectScreen;
import com.lanbevio.game.screens.LevelSelectScreen2;
import com.lanbevio.game.screens.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fail panel after a fall and after reaching the end short of gifts; retry, levels, home; its ad hooks. */
@RunWith(RobolectricTestRunner.class)
public class FailPanelTest {
    @Test
    public void failPanel() {
        Play.prefs().edit().putBoolean("story", true).commit();
        Play play = Play.start();
        // Play, world 1, level 1, as a player taps them.
        play.frames(5).tap(400, 270).frames(40).tap(310, 310).frames(60).tap(270, 280).frames(40);
        Object level = play.main();

        // Running into the first gap: the panel (odd count: load and retry a pending ad, none shown).
        run(play, new float[0]);
        assertTrue(play.overlay() instanceof LevelSelectScreen);
        assertTrue(play.manager().isPaused());
        assertFalse(LevelScreen.levelComplete);
        assertEquals(0, play.activity.interstitialAd.showCount);
        // Retry: a new level 1.
        play.frames(30).tap(500, 210).frames(40);
        assertTrue(play.overlay() instanceof StartScreen);
        assertTrue(play.main() instanceof LevelScreen);
        assertNotSame(level, play.main());
        assertEquals(1, LevelScreen.levelIndex);

        // Jumping over the first gift, the gap and the fire, a snowball at the yeti, the spring:
        // the end with four gifts. The panel (even count) shows an ad and the gifts, its buttons lower.
        run(play, new float[] {5.1f, 5.5f, 12.2f, 12.8f, 16.9f, 17.5f, -24f, 29.9f});
        assertTrue(play.overlay() instanceof LevelSelectScreen);
        assertTrue(LevelScreen.levelComplete);
        assertEquals(4, LevelScreen.partsCollected);
        assertEquals(1, play.activity.interstitialAd.showCount);
        play.frames(30).tap(400, 210).frames(40);
        assertTrue(play.overlay() instanceof LevelSelectScreen);
        // Levels: the level list.
        play.tap(400, 140).frames(40);
        assertTrue(play.overlay() instanceof LevelSelectScreen2);

        // Level 1 from the list, with an ad asked for earlier still pending; the gap again: the
        // panel (odd count) shows the pending ad. Home: the start screen.
        play.frames(20).tap(270, 280).frames(40);
        assertTrue(play.main() instanceof LevelScreen);
        // Set by hand to stand for an ad asked for earlier; the odd-count panel shows it and
        // clears the flag, as the next asserts check.
        play.activity.adPending = true;
        run(play, new float[0]);
        assertTrue(play.overlay() instanceof LevelSelectScreen);
        assertEquals(2, play.activity.interstitialAd.showCount);
        assertFalse(play.activity.adPending);
        // (300, 210) is home on the panel with its buttons in the upper place.
        play.frames(30).tap(300, 210).frames(40);
        assertTrue(play.main() instanceof GameplayScreen);
        assertTrue(play.overlay() instanceof StartScreen);
    }

    /** Plays until an overlay comes up: at each x in order key Z (jump), at each -x key X (throw). */
    private static void run(Play play, float[] at) {
        int next = 0;
        // The 2000-pass cap ends the loop if no overlay ever comes, so the caller's assert fails
        // instead of the test hanging.
        for (int i = 0; i < 2000 && play.overlay() instanceof StartScreen; i++) {
            float x = ((Body) Play.field(play.main(), null, "playerBody")).b().d;
            // Compares with the absolute value, so -24 fires once x passes 24. next only grows, so
            // each entry fires once and in order: with {5.1f, 5.5f, ...} the first Z goes out on
            // the first pass where x exceeds 5.1.
            if (next < at.length && x > Math.abs(at[next])) {
                // A pass that presses a key steps no frame itself; 54 and 52 are the Z and X of
                // the helper's doc.
                play.key(at[next++] > 0 ? 54 : 52);
            } else {
                play.frames(1);
            }
        }
    }
}
