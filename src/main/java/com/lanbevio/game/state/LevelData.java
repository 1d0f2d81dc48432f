package com.lanbevio.game.state;

/**
 * The scrolling world camera that MainScreen owns and the screens read as worldCamera. LevelScreen
 * bounds it by the map and makes it follow the player.
 */
public final class LevelData extends DebugCamera {
}
