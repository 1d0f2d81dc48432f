/*
 * Holds the MainActivity given at construction and, when run, passes the fixed number 4 to its
 * openGame.
 */
package com.lanbevio.game;

/**
 * Opens the store page of other game 4. It is posted to the UI thread by runAction(4).
 */
final class ActionFourTask implements Runnable {
  final MainActivity activity;

  ActionFourTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    activity.openGame(4);

  }

}
