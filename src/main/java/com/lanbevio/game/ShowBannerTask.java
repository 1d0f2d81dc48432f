/*
 * Keeps the MainActivity passed in and, when run, sets its banner to VISIBLE, undoing the GONE
 * that HideAdTask sets.
 */
package com.lanbevio.game;

import android.view.View;

/**
 * Shows the activity's banner. It is posted to the UI thread by showBanner.
 */
final class ShowBannerTask implements Runnable {
  final MainActivity activity;

  ShowBannerTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    activity.banner.setVisibility(View.VISIBLE);

  }

}
