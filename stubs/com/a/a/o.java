/* Stand-in for the Spine runtime's AnimationState under its letter name (com.a.a.o), track 0;
 * its listeners (q) are told of the event keys passed. */
package com.a.a;

import com.esotericsoftware.spine.AnimationState;
import java.util.ArrayList;

public class o extends AnimationState {
	private final ArrayList<q> listeners = new ArrayList<>();

	public o(t data) {
		super(data);
	}

	/** setAnimation */
	public void a(String name, boolean loop) {
		setAnimation(name, loop);
	}

	/** addAnimation */
	public void a(String name, boolean loop, float delay) {
		addAnimation(name, loop, delay);
	}

	/** clearTracks */
	public void a() {
		clearTracks();
	}

	/** setTimeScale */
	public void b(float timeScale) {
		setTimeScale(timeScale);
	}

	/** update */
	public void a(float delta) {
		update(delta);
	}

	/** apply */
	public void a(ab skeleton) {
		apply(skeleton);
	}

	/** addListener */
	public void a(q listener) {
		// A null listener is added here; Spine's addListener throws IllegalArgumentException.
		listeners.add(listener);
	}

	@Override
	protected void event(x event) {
		for (int i = 0; i < listeners.size(); i++) listeners.get(i).a(event);
	}
}
