/*
 * Holds the MainActivity given at construction and, when run, passes the fixed number 9 to its
 * openGame.
 */
package com.lanbevio.game;

/**
 * Opens the store page of other game 9. It is posted to the UI thread by runAction(9).
 */
final class ActionNineTask implements Runnable {
  final MainActivity activity;

  ActionNineTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    activity.openGame(9);

  }

}
