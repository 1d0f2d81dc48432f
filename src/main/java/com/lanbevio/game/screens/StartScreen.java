/*
 * Concrete screen whose update, draw and dispose all do nothing; it keeps no state beyond what
 * BaseScreen sets, so creating and dropping one costs only the constructor.
 */
package com.lanbevio.game.screens;

import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.state.ScreenManager;

/**
 * The overlay that stands for "no overlay": it shows and does nothing, so the main screen below
 * stays in use.
 */
public final class StartScreen extends BaseScreen {
    public StartScreen(ScreenManager manager) {
        super(manager);
    }

    @Override
    public final void update(float delta) {
    }

    @Override
    public final void draw() {
    }

    @Override
    public final void dispose() {
    }
}
