/*
 * Checks the more-games panel. It picks three games with one random roll per range (1-2, 3-6,
 * 7-10), and a tap on a game opens a market search intent for that game once the panel's frames
 * have run. Back closes the panel without opening anything. GAMES holds the queries in action
 * order, so runAction(n) maps to GAMES[n - 1]. The rolls are random, so the test reads them from
 * the panel by reflection and captures started activities through Robolectric's ShadowActivity.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import com.lanbevio.game.level.GameplayScreen;
import com.lanbevio.game.level.MainMenuScreen;
import com.lanbevio.game.screens.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The more button opens three of ten games; each opens its store page; Back closes. */
@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {
    private static final String[] GAMES = {"monkey+run+2", "santa", "monkey", "panda", "snail",
        "squirrel", "zombie", "sheep", "bunny", "crocodile"};

    @Test
    public void moreGamesOpenStorePages() {
        Play play = Play.start();
        ShadowActivity shadow = shadowOf(play.activity);

        // The more button opens the panel; the third game (bottom row, right) opens its page.
        play.tap(760, 40).frames(30);
        assertTrue(play.overlay() instanceof MainMenuScreen);
        int[] rolls = new int[3];
        for (int i = 0; i < 3; i++) {
            rolls[i] = (Integer) Play.field(play.overlay(), null, new String[] {"firstRoll", "secondRoll", "thirdRoll"}[i]);
        }
        // Each roll falls in its own range, so the three games shown never repeat.
        assertTrue(rolls[0] >= 1 && rolls[0] <= 2 && rolls[1] >= 3 && rolls[1] <= 6 && rolls[2] >= 7 && rolls[2] <= 10);
        play.tap(610, 250);
        // Nothing starts on the tap itself; the page opens only after the following frames.
        assertNull(shadow.getNextStartedActivity());
        play.frames(40);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=" + GAMES[rolls[2] - 1], intent.getDataString());
        assertTrue(play.main() instanceof GameplayScreen);
        assertTrue(play.overlay() instanceof StartScreen);

        // The first game (left) opens its page too.
        play.tap(760, 40).frames(30);
        // A new panel rolls again, so the first roll is read afresh.
        int first = (Integer) Play.field(play.overlay(), null, "firstRoll");
        play.tap(190, 250).frames(40);
        assertEquals("market://search?q=" + GAMES[first - 1], shadow.getNextStartedActivity().getDataString());

        // Back closes the panel without opening a page, and the start screen does not take it as exit.
        play.tap(760, 40).frames(30);
        play.key(KeyEvent.KEYCODE_BACK).frames(40);
        assertTrue(play.overlay() instanceof StartScreen);
        // Back started no activity.
        assertNull(shadow.getNextStartedActivity());

        // Each of the ten actions opens its own game's page; other numbers open nothing.
        for (int n = 1; n <= 10; n++) {
            play.activity.runAction(n);
            assertEquals("market://search?q=" + GAMES[n - 1], shadow.getNextStartedActivity().getDataString());
        }
        // 0 and 11 lie outside 1 to 10 and start nothing.
        play.activity.runAction(0);
        play.activity.runAction(11);
        assertNull(shadow.getNextStartedActivity());
    }
}
