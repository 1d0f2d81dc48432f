/*
 * Holds the MainActivity given at construction and, when run, passes the fixed number 7 to its
 * openGame.
 */
package com.lanbevio.game;

/**
 * Opens the store page of other game 7. It is posted to the UI thread by runAction(7).
 */
final class ActionSevenTask implements Runnable {
  final MainActivity activity;

  ActionSevenTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    activity.openGame(7);

  }

}
