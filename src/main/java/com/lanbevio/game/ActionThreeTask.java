/*
 * Holds the MainActivity given at construction and, when run, passes the fixed number 3 to its
 * openGame.
 */
package com.lanbevio.game;

/**
 * Opens the store page of other game 3. It is posted to the UI thread by runAction(3).
 */
final class ActionThreeTask implements Runnable {
  final MainActivity activity;

  ActionThreeTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    activity.openGame(3);

  }

}
