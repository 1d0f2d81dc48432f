/*
 * Holds the MainActivity given at construction and, when run, passes the fixed number 8 to its
 * openGame.
 */
package com.lanbevio.game;

/**
 * Opens the store page of other game 8. It is posted to the UI thread by runAction(8).
 */
final class ActionEightTask implements Runnable {
  final MainActivity activity;

  ActionEightTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    activity.openGame(8);

  }

}
