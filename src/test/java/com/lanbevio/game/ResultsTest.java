/*
 * Plays into level 18, then ends it several times through finish, which sets the manager's target
 * and coin count, opens the results overlay directly and reads back the medal texture shown. Each
 * run is also checked against the medal saved under the level's world-and-position key. After the
 * last run, Next, Replay and Levels are checked for the screen reached, the static indices and
 * "maxlevel".
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.screens.LevelSelectScreen2;
import com.lanbevio.game.screens.ResultScreen;
import com.lanbevio.game.screens.StartScreen;
import com.lanbevio.game.state.ScreenManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Medal bands from coins, best medal kept per level (level 18 in w3level6), next level unlocked; next, replay, levels. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    @Test
    public void results() {
        // maxlevel 18 unlocks level 18, so the taps below can reach it.
        Play.prefs().edit().putBoolean("story", true).putInt("maxlevel", 18).commit();
        Play play = Play.start();
        // Play, world 3, its sixth level (level 18), as a player taps them.
        play.frames(5).tap(400, 270).frames(40).tap(310, 160).frames(60).tap(550, 160).frames(40);
        assertTrue(play.main() instanceof LevelScreen);
        assertEquals(18, LevelScreen.levelIndex);

        // Bands: below 0.3 bronze, 0.3 to 0.7 silver, above gold; the saved medal only rises.
        Object bronze = GameAssets.guiAssets.bronzeMedal, silver = GameAssets.guiAssets.silverMedal;
        Object gold = GameAssets.guiAssets.goldMedal;
        // Pairs of {coins of 10, saved value}: 2 is 0.2, bronze, saved 1; 3 is 0.3, silver, 2; 7
        // is 0.7, still silver, 2; 8 is 0.8, gold, 3; a later 2 shows bronze, but 3 stays saved.
        int[][] runs = {{2, 1}, {3, 2}, {7, 2}, {8, 3}, {2, 3}};
        Object[] medals = {bronze, silver, silver, gold, bronze};
        for (int i = 0; i < runs.length; i++) {
            assertSame(medals[i], finish(play, runs[i][0]));
            assertTrue(play.overlay() instanceof ResultScreen);
            assertTrue(play.manager().isPaused());
            assertEquals(runs[i][1], Play.prefs().getInt("w3level6", 0));
        }
        // Level 18 is the sixth of world 3, as level 19 is the first of world 4 below, and only
        // that world's key changes.
        assertEquals(0, Play.prefs().getInt("w2level6", 0));

        // Next: level 19 in world 4, unlocked and saved.
        Object level = play.main();
        play.frames(30).tap(550, 135).frames(30);
        assertTrue(play.overlay() instanceof StartScreen);
        assertTrue(play.main() instanceof LevelScreen);
        assertNotSame(level, play.main());
        assertEquals(19, LevelScreen.levelIndex);
        assertEquals(4, LevelScreen.worldIndex);
        assertEquals(19, Play.prefs().getInt("maxlevel", 0));
        assertEquals(0, Play.prefs().getInt("w4level1", 0));

        // Replay: level 19 again; the next level is unlocked all the same.
        level = play.main();
        finish(play, 5);
        assertEquals(2, Play.prefs().getInt("w4level1", 0));
        play.frames(30).tap(250, 135).frames(30);
        assertTrue(play.overlay() instanceof StartScreen);
        assertNotSame(level, play.main());
        assertEquals(19, LevelScreen.levelIndex);
        // maxlevel is 20 though Replay was chosen, so finishing level 19 unlocked the next level
        // without Next.
        assertEquals(20, Play.prefs().getInt("maxlevel", 0));

        // Levels: the level list of world 4.
        finish(play, 1);
        play.frames(30).tap(400, 135).frames(30);
        assertTrue(play.overlay() instanceof LevelSelectScreen2);
    }

    /** Ends the level with coins of 10, as LevelScreen counts them and opens the results; returns the medal shown. */
    private static Object finish(Play play, int coins) {
        ScreenManager manager = play.manager();
        // Each run's expected medal follows from its own coins alone, so the count must start over
        // here.
        manager.reset();
        manager.setTarget(10);
        for (int i = 0; i < coins; i++) {
            manager.incrementProgress();
        }
        manager.replaceOverlay(957178);
        // One frame lets the results overlay be built before its medal field is read.
        return Play.field(play.frames(1).overlay(), null, "medalTexture");
    }
}
