/*
 * Implements the input callbacks by writing into Touch's static fields; the handler keeps nothing
 * itself, so any number of instances feed the same state.
 */
package com.lanbevio.game.state;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.p;

/**
 * Feeds Touch from the input events. Every handler returns false, so processors after it still get
 * the event.
 */
public class InputHandler implements p {
    @Override
    public final boolean a(int keyCode) {
        if (keyCode == Keys.BACK || keyCode == Keys.ESCAPE) {
            Touch.backPressed = true;
        }
        return false;
    }

    @Override
    public final boolean b(int keyCode) {
        return false;
    }

    @Override
    public final boolean a(char character) {
        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY, int pointer, int button) {
        Touch.touchX = screenX;
        Touch.touchY = screenY;
        // pointer indexes the 20-slot Touch.pointers, so it must be below 20 or the assignment
        // throws ArrayIndexOutOfBoundsException.
        Touch.pointers[pointer] = true;
        // Raised on any pointer's press and left set until Touch.update runs at the end of the
        // frame.
        Touch.justDown = true;
        return false;
    }

    @Override
    public final boolean b(int screenX, int screenY, int pointer, int button) {
        Touch.touchX = screenX;
        Touch.touchY = screenY;
        // Clears only this pointer's slot, so isDown stays true while another pointer is still
        // down; justDown is left as it is.
        Touch.pointers[pointer] = false;
        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY, int pointer) {
        Touch.touchX = screenX;
        Touch.touchY = screenY;
        return false;
    }
}
