/* Stand-in for libGDX's Music under its letter name (com.badlogic.gdx.b.a): keeps its
 * play/pause/stop/looping state and makes no sound. The file must exist. */
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.h;

public class a implements h {
	private boolean playing, looping;

	public a(FileHandle file) {
		if (!file.exists()) throw new RuntimeException("File not found: " + file + " (Internal)");
	}

	public void play() {
		playing = true;
	}

	public void pause() {
		playing = false;
	}

	public void stop() {
		playing = false;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public boolean isLooping() {
		return looping;
	}

	/**
	 * Stays true after play until pause or stop; nothing ever finishes playing here.
	 */
	public boolean isPlaying() {
		return playing;
	}

	public void dispose() {
		stop();
	}

	@Override
	public void c() {
		dispose();
	}
}
