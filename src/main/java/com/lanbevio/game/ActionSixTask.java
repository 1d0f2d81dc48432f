/*
 * Holds the MainActivity given at construction and, when run, passes the fixed number 6 to its
 * openGame.
 */
package com.lanbevio.game;

/**
 * Opens the store page of other game 6. It is posted to the UI thread by runAction(6).
 */
final class ActionSixTask implements Runnable {
  final MainActivity activity;

  ActionSixTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    activity.openGame(6);

  }

}
