/*
 * Holds the MainActivity given at construction and, when run, passes the fixed number 1 to its
 * openGame.
 */
package com.lanbevio.game;

/**
 * Opens the store page of other game 1. It is posted to the UI thread by runAction(1).
 */
final class ActionOneTask implements Runnable {
  final MainActivity activity;

  ActionOneTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    activity.openGame(1);

  }

}
