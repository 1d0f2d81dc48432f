/*
 * Launches with no "story" preference and checks that the first Play shows the story as an
 * EndScreen and saves "story", and that a later Play goes to world select instead. It also checks
 * that the story button reopens the picture, and each way out ends on the start screen.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.LevelSelectScreen;
import com.lanbevio.game.screens.EndScreen;
import com.lanbevio.game.screens.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first Play and the story button show the story picture; continue or Back returns. */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {
    @Test
    public void storyOnFirstPlayAndStoryButton() {
        Play play = Play.start();
        assertFalse(Play.prefs().getBoolean("story", false));
        play.tap(400, 270).frames(40); // Play, story not yet seen
        assertTrue(play.overlay() instanceof EndScreen);
        // The story reuses EndScreen, with the story texture as background and no end picture.
        assertSame(GameAssets.INSTANCE.story, Play.field(play.overlay(), null, "backgroundTexture"));
        assertNull(Play.field(play.overlay(), null, "endTexture"));
        // Saved as soon as the story shows, before it is closed.
        assertTrue(Play.prefs().getBoolean("story", false));
        play.tap(735, 50).frames(45); // continue
        assertTrue(play.overlay() instanceof StartScreen);

        play.tap(400, 270).frames(10); // Play again: the story is seen, world select follows
        assertTrue(play.overlay() instanceof LevelSelectScreen);
        // Back from world select also ends on the start screen.
        play.key(KeyEvent.KEYCODE_BACK).frames(45);
        assertTrue(play.overlay() instanceof StartScreen);

        play.tap(690, 40).frames(40); // story button
        assertTrue(play.overlay() instanceof EndScreen);
        play.key(KeyEvent.KEYCODE_BACK).frames(45);
        assertTrue(play.overlay() instanceof StartScreen);
    }
}
