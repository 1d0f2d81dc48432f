/*
 * Holds the MainActivity given at construction and, when run, passes the fixed number 2 to its
 * openGame.
 */
package com.lanbevio.game;

/**
 * Opens the store page of other game 2. It is posted to the UI thread by runAction(2).
 */
final class ActionTwoTask implements Runnable {
  final MainActivity activity;

  ActionTwoTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    activity.openGame(2);

  }

}
