/*
 * Runnable that builds a default AdRequest and passes it to the activity's interstitial ad to
 * load; MainActivity.loadAd posts it to the UI thread.
 */
package com.lanbevio.game;

import com.google.android.gms.ads.AdRequest;

final class AdRequestTask implements Runnable {
  final MainActivity activity;

  AdRequestTask (MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final void run () {

    AdRequest adRequest = new AdRequest.Builder()
      .build();

    activity.interstitialAd.loadAd(adRequest);

  }

}
