package com.lanbevio.game.state;

/**
 * The processor LevelScreen puts after its own and leaves behind when it is disposed. It adds
 * nothing to InputHandler, so Touch keeps working in the level and after it.
 */
public final class EmptyInputProcessor extends InputHandler {
}
