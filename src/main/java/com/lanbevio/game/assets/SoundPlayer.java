/*
 * Wraps sound effects and one music track behind the flags in Settings.INSTANCE, which are read at
 * every call rather than cached. applySettings and flush act only after playMusic has stored a
 * track; before that, music is null and both do nothing.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.b.a;
import com.badlogic.gdx.b.c;

/**
 * Plays sounds while sound is on and loops the level music while music is on.
 */
public final class SoundPlayer {
    public static final SoundPlayer instance = new SoundPlayer();
    private a music;

    private SoundPlayer() {
    }

    public static void play(c sound) {
        if (Settings.INSTANCE.soundEnabled) {
            sound.play();
        }
    }

    public void playMusic(a music) {
        this.music = music;
        // Looping is set before applySettings may start playback, so the first play already loops.
        music.setLooping(true);
        applySettings();
    }

    /**
     * Starts or stops the music after the music flag has changed.
     */
    public void applySettings() {
        if (music == null) {
            return;
        }
        if (Settings.INSTANCE.musicEnabled) {
            if (!music.isPlaying()) {
                music.play();
            }
        } else {
            music.stop();
        }
    }

    /**
     * Stops the music; the hero calls it when he dies.
     */
    public void flush() {
        if (music != null) {
            music.stop();
        }
    }
}
