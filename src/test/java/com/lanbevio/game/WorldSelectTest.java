/*
 * Seeds "maxlevel", opens world select from Play and taps world buttons. A locked world leaves
 * selectedOption at 0 and the same panel on top; an open one replaces the panel with the level
 * list. The limit changes mid-run to show that the panel rereads it each time it opens.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.level.LevelSelectScreen;
import com.lanbevio.game.screens.LevelSelectScreen2;
import com.lanbevio.game.screens.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play opens world select; worlds unlock by maxlevel (2 above 6, 3 above 12, 4 above 18); back. */
@RunWith(RobolectricTestRunner.class)
public class WorldSelectTest {
    @Test
    public void worldSelectAndLocks() {
        Play.prefs().edit().putBoolean("story", true).putInt("maxlevel", 6).commit();
        Play play = Play.start();
        play.tap(400, 270).frames(30); // Play
        assertTrue(play.overlay() instanceof LevelSelectScreen);
        // maxlevel 6 is not above 6, so world 2 selects nothing.
        play.tap(500, 310).frames(40); // world 2: locked at maxlevel 6
        assertEquals(0, Play.field(play.overlay(), null, "selectedOption"));
        play.tap(620, 420).frames(40); // back button
        assertTrue(play.overlay() instanceof StartScreen);

        // The panel reads maxlevel each time it opens (as after a won level 6).
        Play.prefs().edit().putInt("maxlevel", 7).commit();
        play.tap(400, 270).frames(30);
        Object worlds = play.overlay();
        // tap returns the Play, so both taps chain before the 40 frames.
        play.tap(310, 160).tap(500, 160).frames(40); // worlds 3 and 4: locked at maxlevel 7
        // Identity, not type: the panel opened above is still the one on top.
        assertTrue(play.overlay() == worlds);
        assertEquals(0, Play.field(worlds, null, "selectedOption"));
        play.tap(500, 310).frames(60); // world 2: open
        assertTrue(play.overlay() instanceof LevelSelectScreen2);
        assertEquals(2, LevelScreen.worldIndex);
    }
}
