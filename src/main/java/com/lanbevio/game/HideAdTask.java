/*
 * Keeps the MainActivity passed in and, when run, sets its banner to GONE, so it also takes no
 * layout space.
 */
package com.lanbevio.game;

import android.view.View;

/**
 * Hides the activity's banner. It is posted to the UI thread by hideAd.
 */
final class HideAdTask implements Runnable {
  final MainActivity activity;

  HideAdTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    activity.banner.setVisibility(View.GONE);

  }

}
