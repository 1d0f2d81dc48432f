/*
 * Holds the MainActivity given at construction and, when run, passes the fixed number 10 to its
 * openGame.
 */
package com.lanbevio.game;

/**
 * Opens the store page of other game 10. It is posted to the UI thread by runAction(10).
 */
final class ActionTenTask implements Runnable {
  final MainActivity activity;

  ActionTenTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    activity.openGame(10);

  }

}
