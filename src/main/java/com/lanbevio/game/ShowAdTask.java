/*
 * Keeps the MainActivity passed in and reads its interstitialAd and adPending fields directly, so
 * the choice between showing and marking pending is made when the task runs, not when it is
 * posted.
 */
package com.lanbevio.game;

/**
 * Shows the interstitial if it is loaded; otherwise marks it pending, so retryPendingAd shows it
 * once it has loaded. It is posted to the UI thread by showAd.
 */
final class ShowAdTask implements Runnable {
  final MainActivity activity;

  ShowAdTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    if (activity.interstitialAd.isLoaded()) {
      activity.interstitialAd.show();
    } else {
      activity.adPending = true;
    }

  }

}
