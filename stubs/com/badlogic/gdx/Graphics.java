/* Stand-in for libGDX's Graphics service (Gdx.graphics / g.b) as the Android backend serves it:
 * runs the listener's render frames on the main looper and measures frame time.
 * a() = GL, b()/c() = width/height, d() = delta time, e() = frames per second. */
package com.badlogic.gdx;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import com.badlogic.gdx.graphics.GL20;

public class Graphics implements Runnable {
	private static final long FRAME_MILLIS = 16;
	private final Activity activity;
	private final c_2 listener;
	private final GL20 gl;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastFrame = -1, secondStart;
	private int frames, fps;
	private float delta;

	public Graphics(Activity activity, c_2 listener, GL20 gl) {
		this.activity = activity;
		this.listener = listener;
		this.gl = gl;
	}

	public GL20 a() {
		return gl;
	}

	public int b() {
		View decor = activity.getWindow().peekDecorView();
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return decor != null && decor.getWidth() > 0 ? decor.getWidth() : metrics.widthPixels;
	}

	public int c() {
		View decor = activity.getWindow().peekDecorView();
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return decor != null && decor.getHeight() > 0 ? decor.getHeight() : metrics.heightPixels;
	}

	public float d() {
		return delta;
	}

	public int e() {
		return fps;
	}

	/** Starts (again) or stops the frames; the first frame after a start has delta 0. */
	public void frames(boolean on) {
		handler.removeCallbacks(this);
		lastFrame = -1;
		if (on) handler.post(this);
	}

	/** One frame: time it, render, post the next. */
	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		delta = lastFrame < 0 ? 0 : (now - lastFrame) / 1000f;
		lastFrame = now;
		if (now - secondStart >= 1000) {
			fps = frames;
			frames = 0;
			secondStart = now;
		}
		frames++;
		listener.b();
		// Frames follow each other 16 ms after a render ends, on the main thread; libGDX's Android
		// backend renders on its own GL thread at the display's pace.
		handler.postDelayed(this, FRAME_MILLIS);
	}
}
