/*
 * Holds the MainActivity given at construction and, when run, passes the fixed number 5 to its
 * openGame.
 */
package com.lanbevio.game;

/**
 * Opens the store page of other game 5. It is posted to the UI thread by runAction(5).
 */
final class ActionFiveTask implements Runnable {
  final MainActivity activity;

  ActionFiveTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    activity.openGame(5);

  }

}
