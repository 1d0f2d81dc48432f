/* Stand-in for libGDX's Sound under its letter name (com.badlogic.gdx.b.c): keeps its
 * play/loop/stop state and makes no sound. The file must exist. */
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.h;

public class c implements h {
	private boolean playing, looping;
	private long lastId;

	public c(FileHandle file) {
		if (!file.exists()) throw new RuntimeException("File not found: " + file + " (Internal)");
	}

	public long play() {
		playing = true;
		return ++lastId;
	}

	public long loop() {
		looping = true;
		return play();
	}

	public void stop() {
		playing = looping = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	public boolean isLooping() {
		return looping;
	}

	public void dispose() {
		stop();
	}

	@Override
	public void c() {
		dispose();
	}
}
