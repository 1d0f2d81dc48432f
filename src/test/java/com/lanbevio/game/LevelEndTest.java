/*
 * Plays level 1 of world 1 twice, steering only with Z presses at fixed x positions. The first
 * route skips the gift at 11 m, ends with four gifts and opens the fail panel. After retry, the
 * second route picks up all five and opens the results. open re-reads the level's body, hero,
 * world and gift bodies after each start. runTo records the highest y reached, so top is reset for
 * each run. The second run also checks that no collected gift's body is left in the world, that
 * the results open once, and that medal 3 is saved.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.actors.Chest;
import com.lanbevio.game.actors.Hero;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.screens.LevelSelectScreen;
import com.lanbevio.game.screens.ResultScreen;
import com.lanbevio.game.screens.StartScreen;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Level 1 played to its end, and the Spine events that end a level: with four gifts the hero's
 * "lost2" ends with "lose" and the fail panel opens (gifts shown); with all five "win" ends with
 * "won" and the results open, once, and no gift's body is left in the world. The route jumps the gap (13 m), the fire (17.5 m) and the
 * yeti, and lands on the spring (31 m), which throws the hero high.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {
    private Play play;
    private Body body;
    private Hero hero;
    private float top;
    private World world;
    private final List<Body> gifts = new ArrayList<>();

    @Test
    public void fourGiftsFailFiveGiftsWin() {
        play = Play.start();
        // The statics are set before the switch, as in the level list.
        LevelScreen.worldIndex = 1;
        LevelScreen.levelIndex = 1;
        play.manager().replaceMainScreen(388031654);          // as the level list does

        // Four gifts: a double jump at 10 m flies over the gift at 11 m.
        open();
        // Z at 10 and again at 10.3 carries the hero over the gift at 11 m; the other presses
        // clear the gap, the fire and the yeti and reach the spring.
        route(10f, 10.3f, 12.4f, 12.7f, 16.9f, 24.4f, 30f);
        assertEquals(4, LevelScreen.partsCollected);
        untilOverlay(LevelSelectScreen.class, 700);
        // The hero is held at the map's length minus 4 m, so 51 m implies a 55 m map.
        assertEquals(51f, body.b().x, 0.01f);                 // held at the end (map - 4 m)
        assertTrue(LevelScreen.levelComplete);                // the panel shows "4 / 5"
        assertTrue(hero.isAnimationFinished());
        assertFalse(hero.isDead());

        // Retry (the panel's buttons sit lower after the end), then all five gifts.
        play.frames(30).tap(500, 140).frames(30);
        assertTrue(play.overlay() instanceof StartScreen);
        assertEquals(0, LevelScreen.partsCollected);
        assertFalse(LevelScreen.levelComplete);
        open();
        // Without the 10 m pair, the hero runs into the gift at 11 m and collects it.
        route(12.4f, 12.7f, 16.9f, 24.4f, 30f);
        assertEquals(5, LevelScreen.partsCollected);
        Array<Body> bodies = new Array<>();
        // Gathers every body still in the world, to check that none of them is a collected gift.
        world.a(bodies);
        for (Body left : bodies) assertFalse(gifts.contains(left));
        assertTrue(top > 4f);                                  // the spring's launch
        untilOverlay(ResultScreen.class, 700);
        // A win leaves isDead true and isAnimationFinished false, the opposite of the four-gift
        // case.
        assertTrue(hero.isDead());
        assertFalse(hero.isAnimationFinished());
        Object results = play.overlay();
        // A hundred more frames give any late event time to open a second overlay.
        play.frames(100);
        assertSame(results, play.overlay());                  // opened once, no fail panel after
        assertEquals(7, play.manager().getProgress());         // 7 of 8 coins: gold
        // Seven of 8 coins earns gold, which is saved as 3 under w1level1.
        assertEquals(3, Play.prefs().getInt("w1level1", 0));
    }

    private void open() {
        Object level = play.main();
        body = (Body) Play.field(level, null, "playerBody");
        hero = (Hero) Play.field(level, null, "player");
        world = (World) Play.field(level, null, "world");
        gifts.clear();
        // Gift bodies are kept by reference, so the second run can match them against the bodies
        // left in the world.
        for (Object gift : (Array<?>) Play.field(level, null, "parts")) gifts.add(((Chest) gift).getBody());
        // Reset for each run, so the spring check sees only this run's peak.
        top = 0;
    }

    /** Presses Z as the hero passes each x, then lets him run until x 40. */
    private void route(float... jumps) {
        for (float x : jumps) {
            runTo(x);
            // runTo has just brought the hero past x, so Z goes out at that point.
            play.key(54);
        }
        runTo(40f);
    }

    private void runTo(float x) {
        // Samples y every frame while waiting, so top holds the peak even when the peak falls
        // between two jumps.
        boolean reached = play.until(() -> {
            top = Math.max(top, body.b().y);
            return body.b().x >= x;
        }, 1000);
        // The message gives the x where the hero halted, which tells a blocked route from a slow
        // one.
        assertTrue("hero stopped at x " + body.b().x, reached);
    }

    private void untilOverlay(Class<?> type, int maxFrames) {
        assertTrue(play.until(() -> type.isInstance(play.overlay()), maxFrames));
    }
}
