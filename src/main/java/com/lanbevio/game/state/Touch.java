/*
 * Keeps process-wide static input flags: pointers holds each pointer's down state across frames,
 * while justDown, backPressed and touching last one frame. isTouching is true only for pointers
 * the caller passed to process since the last update, whereas isDown checks all 20 slots.
 */
package com.lanbevio.game.state;

/**
 * Input state polled by the screens. InputHandler fills it from the events; update, called at the
 * end of every frame, clears what lasts one frame.
 */
public final class Touch {
    /**
     * Screen pixels, y down, of the latest touch event.
     */
    public static float touchX;
    public static float touchY;
    /**
     * The Back key (Escape on a keyboard), raised for one frame.
     */
    public static boolean backPressed;
    static final boolean[] pointers = new boolean[20];
    static boolean justDown;
    private static boolean touching;

    private Touch() {
    }

    public static void update() {
        // pointers is not cleared here, so a pointer held down stays down across frames.
        backPressed = false;
        justDown = false;
        touching = false;
    }

    /**
     * Counts the pointer towards isTouching for this frame if it is down.
     */
    public static void process(int pointer) {
        // pointer must be 0 to 19, the range of the array.
        if (pointers[pointer]) {
            touching = true;
        }
    }

    public static boolean isTouching() {
        return touching;
    }

    /**
     * True in the frame a pointer went down.
     */
    public static boolean isJustDown() {
        return justDown;
    }

    public static boolean isDown() {
        for (boolean down : pointers) {
            if (down) {
                return true;
            }
        }
        return false;
    }
}
