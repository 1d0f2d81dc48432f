/* Stand-in for libGDX's InputProcessor under its letter name (com.badlogic.gdx.p). */
package com.badlogic.gdx;

/**
 * mouseMoved and scrolled are absent, unlike libGDX's InputProcessor.
 */
public interface p {
	/** keyDown */
	boolean a(int keycode);

	/** keyUp */
	boolean b(int keycode);

	/** keyTyped */
	boolean a(char character);

	/** touchDown */
	boolean a(int screenX, int screenY, int pointer, int button);

	/** touchUp */
	boolean b(int screenX, int screenY, int pointer, int button);

	/** touchDragged */
	boolean a(int screenX, int screenY, int pointer);
}
