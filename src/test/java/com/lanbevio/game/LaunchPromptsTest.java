/*
 * Checks launch behaviour driven by the saved launch counter notime. The logo holds for at least
 * 75 frames before the screen manager exists, and the 3rd unrated launch puts a RateScreen on the
 * overlay stack. The 5th launch shows the more-games panel, and a rated 9th shows the plain start
 * overlay. The first launch is driven by hand through Robolectric's main looper in 16 ms steps,
 * because its frame count is what is measured; later launches use Play.start. Each activity is
 * torn down before the next launch reads the same preferences.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.lanbevio.game.level.MainMenuScreen;
import com.lanbevio.game.screens.RateScreen;
import com.lanbevio.game.screens.StartScreen;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The logo stays at least 75 frames; every 3rd launch (not rated) the rate prompt, every 5th more games. */
@RunWith(RobolectricTestRunner.class)
public class LaunchPromptsTest {
    @Test
    public void logoFramesAndLaunchPrompts() {
        // 3rd launch, not rated: the logo for 75 frames (setup draws the first), then the rate prompt.
        Play.prefs().edit().putInt("notime", 2).commit();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = first.get();
        int frames = 1;
        // Counts frames until the manager appears; the cap of 300 turns a stuck logo into a failed
        // assert instead of an endless loop.
        while (manager(activity) == null && frames < 300) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            frames++;
        }
        // frames starts at 1 for the frame that setup drew, so 75 here means 75 logo frames in
        // all.
        assertTrue(frames >= 75 && frames < 300);
        assertEquals(3, Play.prefs().getInt("notime", 0));
        // One more frame before the overlay stack is read.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertTrue(((Stack<?>) Play.field(manager(activity), null, "overlayStack")).peek() instanceof RateScreen);
        first.pause().stop().destroy();

        // 5th launch: the more-games panel.
        Play.prefs().edit().putInt("notime", 4).commit();
        Play play = Play.start();
        assertTrue(play.overlay() instanceof MainMenuScreen);
        play.controller.pause().stop().destroy();

        // 9th launch once rated: no prompt, the plain start overlay.
        Play.prefs().edit().putInt("notime", 8).putBoolean("rated", true).commit();
        play = Play.start();
        assertTrue(play.overlay() instanceof StartScreen);
    }

    /**
     * Reads AndroidApplication's listener and then its screenManager by reflection; the result
     * stays null while the logo phase lasts.
     */
    private static Object manager(MainActivity activity) {
        return Play.field(Play.field(activity, AndroidApplication.class, "listener"), null, "screenManager");
    }
}
