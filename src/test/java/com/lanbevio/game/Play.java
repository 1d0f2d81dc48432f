/*
 * Launches MainActivity through Robolectric's lifecycle and drives it with simulated time, touches
 * and keys, while reading game state by reflection. Each frame idles the main looper by 16 ms, so
 * the libGDX loop posted there runs. manager, main and overlay reach the private ScreenManager
 * through the activity's listener field, then peek its two screen stacks.
 */
package com.lanbevio.game;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.lanbevio.game.state.ScreenManager;
import java.lang.reflect.Field;
import java.util.Stack;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts MainActivity under Robolectric as Android does and plays it as a player would: frames on
 * the main looper, taps at the game's 800 x 480 coordinates (y up), keys. Prints each screen reached.
 */
public final class Play {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    /**
     * The last screen pair printed, so each change of screens is logged once.
     */
    private String shown = "";

    private Play() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Starts the game and plays frames until the start screen is up. */
    public static Play start() {
        Play play = new Play();
        // The manager is null until the game has built it; after 300 frames start returns anyway,
        // with no assertion.
        play.until(() -> play.manager() != null, 300);
        return play;
    }

    public static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; tests write here before start() so the launch reads those
        // values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("stemsnow.prefs", 0);
    }

    public Play frames(int count) {
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            // For example "level.LevelScreen + screens.StartScreen", or "logo" while no manager
            // exists yet.
            String now = manager() == null ? "logo" : name(main()) + " + " + name(overlay());
            if (!now.equals(shown)) {
                System.out.println("screen: " + now);
                shown = now;
            }
        }
        return this;
    }

    /** Plays frames until done holds, at most maxFrames of them; tells whether it holds. */
    public boolean until(BooleanSupplier done, int maxFrames) {
        for (int i = 0; i < maxFrames && !done.getAsBoolean(); i++) {
            frames(1);
        }
        return done.getAsBoolean();
    }

    /** Touches the screen at game point (x, y) for one frame, then lets go. */
    public Play tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // The finger stays down for one frame so the game sees the press before the release.
        frames(1);
        touch(MotionEvent.ACTION_UP, x, y);
        return frames(2);
    }

    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Android's y grows downward, so game y 450 is sent as 30; x passes unchanged.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 480 - y, 0));
    }

    public Play key(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frames(1);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return frames(2);
    }

    public ScreenManager manager() {
        // getDeclaredField sees only the named class's own fields, so listener is looked up on
        // AndroidApplication, not on the MainActivity subclass.
        return (ScreenManager) field(field(activity, AndroidApplication.class, "listener"), null, "screenManager");
    }

    public Object main() {
        // Stack.peek throws EmptyStackException on an empty stack, so this and overlay need a
        // screen pushed.
        return ((Stack<?>) field(manager(), null, "mainStack")).peek();
    }

    public Object overlay() {
        return ((Stack<?>) field(manager(), null, "overlayStack")).peek();
    }

    private static String name(Object screen) {
        return screen == null ? "none" : screen.getClass().getName().substring("com.lanbevio.game.".length());
    }

    static Object field(Object owner, Class<?> type, String name) {
        try {
            Field field = (type == null ? owner.getClass() : type).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked, so a wrong field name fails the test without throws clauses.
            throw new AssertionError(e);
        }
    }
}
