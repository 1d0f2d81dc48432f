/* Stand-in for libGDX's Input service (Gdx.input / g.d) and its Keys: a(p) setInputProcessor, c()
 * getInputProcessor, a() isTouched, b() setCatchBackKey (Back is always caught). The Android
 * backend hands events to the processor and keeps the pointers that are down. */
package com.badlogic.gdx;

import java.util.HashSet;
import java.util.Set;

public class Input {
	/** The key codes the game reads. */
	public static class Keys {
		public static final int BACK = 4, X = 52, Z = 54, ESCAPE = 111;
	}

	/** Ids of the pointers now down; kept by the backend. */
	public final Set<Integer> pointers = new HashSet<>();
	private p processor;

	public void a(p processor) {
		this.processor = processor;
	}

	public p c() {
		return processor;
	}

	public boolean a() {
		return !pointers.isEmpty();
	}

	/**
	 * Ignores the call; libGDX sets whether Back is caught, while here it always is.
	 */
	public void b() {
	}
}
