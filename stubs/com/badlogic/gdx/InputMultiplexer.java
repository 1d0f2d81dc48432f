/* Stand-in for libGDX's InputMultiplexer: hands each event to its processors in order until one
 * returns true. a(p) = addProcessor. */
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.function.Predicate;

public class InputMultiplexer implements p {
	private final ArrayList<p> processors = new ArrayList<>();

	public void a(p processor) {
		processors.add(processor);
	}

	private boolean each(Predicate<p> event) {
		// Adding a processor while an event is being handed on throws here; libGDX walks a
		// snapshot.
		for (p processor : processors) {
			if (event.test(processor)) return true;
		}
		return false;
	}

	@Override
	public boolean a(int keycode) {
		return each(x -> x.a(keycode));
	}

	@Override
	public boolean b(int keycode) {
		return each(x -> x.b(keycode));
	}

	@Override
	public boolean a(char character) {
		return each(x -> x.a(character));
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer, int button) {
		return each(x -> x.a(screenX, screenY, pointer, button));
	}

	@Override
	public boolean b(int screenX, int screenY, int pointer, int button) {
		return each(x -> x.b(screenX, screenY, pointer, button));
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer) {
		return each(x -> x.a(screenX, screenY, pointer));
	}
}
