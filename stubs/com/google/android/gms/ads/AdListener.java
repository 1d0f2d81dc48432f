/* Stand-in for Google's mobile ads SDK (com.google.android.gms.ads.AdListener). Ad services are
 * not rebuilt. */
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here, unlike the SDK's many callbacks.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}
}
