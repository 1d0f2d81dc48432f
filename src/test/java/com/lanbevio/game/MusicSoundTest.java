/*
 * Toggles music and sound on the start screen and checks both the saved preferences and their
 * effect. With sound off, a menu tap no longer plays the button click. With music off, a level's
 * music is set to loop but does not play. Back at the start screen, the music button starts and
 * stops the music at once. The click and the music are read from GameAssets.INSTANCE.levelAssets.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.badlogic.gdx.b.a;
import com.badlogic.gdx.b.c;
import com.lanbevio.game.assets.GameAssets;
import com.lanbevio.game.level.GameplayScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.screens.LevelSelectScreen2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The music and sound toggles on the start screen are saved and applied. */
@RunWith(RobolectricTestRunner.class)
public class MusicSoundTest {
    @Test
    public void togglesSavedAndApplied() {
        Play.prefs().edit().putBoolean("story", true).commit();
        Play play = Play.start();
        play.tap(40, 40); // music button
        // Each default is the opposite of the expected value, so a key that was never saved fails
        // the assert.
        assertFalse(Play.prefs().getBoolean("music", true));
        assertTrue(Play.prefs().getBoolean("sound", false));
        play.tap(110, 40); // sound button
        assertFalse(Play.prefs().getBoolean("sound", true));

        // Sound off: buttons click no more.
        c click = GameAssets.INSTANCE.levelAssets.buttonSound;
        // Stopped first, so isPlaying afterwards can only come from a click made during the next
        // tap.
        click.stop();
        play.tap(400, 270).frames(30); // Play: world select
        assertFalse(click.isPlaying());

        // Music off: a level starts without its music.
        play.tap(310, 310).frames(60); // world 1
        assertTrue(play.overlay() instanceof LevelSelectScreen2);
        play.tap(270, 280).frames(35); // level 1
        assertTrue(play.main() instanceof LevelScreen);
        a music = GameAssets.INSTANCE.levelAssets.levelMusic;
        assertTrue(music.isLooping());
        assertFalse(music.isPlaying());

        // Home through the pause menu; the music button now starts and stops the music at once.
        play.key(KeyEvent.KEYCODE_BACK).frames(30).key(KeyEvent.KEYCODE_BACK).frames(30);
        assertTrue(play.main() instanceof GameplayScreen);
        play.tap(40, 40);
        assertTrue(Play.prefs().getBoolean("music", false));
        assertTrue(music.isPlaying());
        play.tap(40, 40);
        assertFalse(music.isPlaying());
    }
}
