/* Stand-in for Google's mobile ads SDK (com.google.android.gms.ads.InterstitialAd): a load
 * request marks the ad loaded at once and tells the listener; show shows a loaded ad once.
 * No network; ad services are not rebuilt. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;
	/** How many times an ad was shown. */
	public int showCount;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		if (listener != null) listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Nothing is displayed and no closing callback reaches the listener, unlike the SDK, which
	 * shows a full-screen ad and reports its closing.
	 */
	public void show() {
		if (!loaded) return;
		loaded = false;
		showCount++;
	}
}
