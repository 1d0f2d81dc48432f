/*
 * Starts with sound off and checks, through the play state of the game's sound assets, that
 * switching sound on takes effect from the next click, and that a level's music loops when music
 * is on.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.b.a;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.LevelScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rule: sounds play only while sound is on, from the toggle on; with music on a level's music loops. */
@RunWith(RobolectricTestRunner.class)
public class SoundSettingsTest {
    @Test
    public void soundFromToggleOnAndLevelMusicLoops() {
        // "music" is left unset, so the game's default applies.
        Play.prefs().edit().putBoolean("story", true).putBoolean("sound", false).commit();
        Play play = Play.start();
        assertFalse(GameAssets.INSTANCE.soundAssets.clickSound.isPlaying());

        // The sound toggle's own click is still silent; the next button's click plays.
        play.tap(110, 40);
        assertTrue(Play.prefs().getBoolean("sound", false));
        // The toggle's own click came while sound was still off.
        assertFalse(GameAssets.levelAssets.buttonSound.isPlaying());
        play.tap(400, 270).frames(30);
        // The Play tap, the first click with sound on, is heard.
        assertTrue(GameAssets.levelAssets.buttonSound.isPlaying());

        // Music on (the default): no music on the start screen, the level's music loops.
        a music = GameAssets.levelAssets.levelMusic;
        assertFalse(music.isPlaying());
        play.tap(310, 310).frames(60);
        play.tap(270, 280).frames(40);
        assertTrue(play.main() instanceof LevelScreen);
        assertTrue(music.isPlaying() && music.isLooping());
    }
}
