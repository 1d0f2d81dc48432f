/*
 * Runs two launches with "notime" preset, so the game sees them as its 3rd and 6th. It checks that
 * the rate screen opens, and follows each button through the preferences and the activity the game
 * starts.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.lanbevio.game.screens.RateScreen;
import com.lanbevio.game.screens.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rate prompt on the 3rd launch; no closes it, yes saves "rated" and opens the store page. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    @Test
    public void rateNoThenYes() {
        // 3rd launch: the prompt; no closes it and leaves "rated" unset.
        Play.prefs().edit().putInt("notime", 2).commit();
        Play play = Play.start().frames(30);
        assertTrue(play.overlay() instanceof RateScreen);
        play.tap(325, 185).frames(30);
        assertTrue(play.overlay() instanceof StartScreen);
        assertFalse(Play.prefs().getBoolean("rated", false));
        // Null here: the "no" button started no activity.
        assertNull(shadowOf(play.activity).getNextStartedActivity());
        // Closing this activity makes the next start() a fresh launch that reads notime 5.
        play.controller.pause().stop().destroy();

        // 6th launch, still not rated: the prompt again; yes saves at once, then opens the page.
        Play.prefs().edit().putInt("notime", 5).commit();
        play = Play.start().frames(30);
        assertTrue(play.overlay() instanceof RateScreen);
        play.tap(475, 185);
        // Checked after only the tap's own three frames, before the 30 frames that follow.
        assertTrue(Play.prefs().getBoolean("rated", false));
        play.frames(30);
        assertTrue(play.overlay() instanceof StartScreen);
        // Robolectric records a started intent instead of launching it; this takes the one the
        // "yes" button sent.
        Intent intent = shadowOf(play.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.lanbevio.game", intent.getDataString());
    }
}
