/* Stand-in for libGDX's Android backend AndroidApplication: an Activity that installs the
 * engine's services, runs the listener's frames on the main looper and hands touch and key
 * events to the input processor at once (screen pixels, y down; Android key codes).
 * a(listener, config) = initialize; as the Application service, a(name) = getPreferences,
 * d() = exit and error(tag, message, exception) = Android's log. */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.p;
import com.badlogic.gdx.r;

public class AndroidApplication extends Activity implements Application {
	private c_2 listener;
	private Graphics graphics;
	private Input input;

	public void a(c_2 listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		GL20 gl = new GL20();
		graphics = new Graphics(this, listener, gl);
		input = new Input();
		g.a = this;
		g.b = graphics;
		g.d = input;
		g.e = Gdx.files = new Files(getAssets());
		g.g = gl;
		listener.a();
		graphics.frames(true);
	}

	@Override
	public r a(String name) {
		return new r(getSharedPreferences(name, MODE_PRIVATE));
	}

	@Override
	public void d() {
		finish();
	}

	@Override
	public void error(String tag, String message, Throwable exception) {
		Log.e(tag, message, exception);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts frames with no resume call to the listener, which libGDX's backend makes.
		graphics.frames(true);
	}

	@Override
	protected void onPause() {
		graphics.frames(false);
		listener.c();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		graphics.frames(false);
		listener.d();
		super.onDestroy();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// A touch before any processor is set throws here; libGDX skips events when there is no
		// processor.
		p processor = input.c();
		int index = event.getActionIndex(), pointer = event.getPointerId(index);
		int x = (int) event.getX(index), y = (int) event.getY(index);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
			input.pointers.add(pointer);
			processor.a(x, y, pointer, 0);
		}
		case MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> {
			input.pointers.remove(pointer);
			processor.b(x, y, pointer, 0);
		}
		case MotionEvent.ACTION_MOVE -> {
			for (int i = 0; i < event.getPointerCount(); i++) {
				processor.a((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
			}
		}
		default -> {
		}
		}
		return true;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Every key is consumed and no typed character is sent, unlike libGDX, which also calls
		// keyTyped.
		if (event.getAction() == KeyEvent.ACTION_DOWN) input.c().a(event.getKeyCode());
		else if (event.getAction() == KeyEvent.ACTION_UP) input.c().b(event.getKeyCode());
		return true;
	}
}
