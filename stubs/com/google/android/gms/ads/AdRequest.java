/* Stand-in for Google's mobile ads SDK (com.google.android.gms.ads.AdRequest): an empty request.
 * Ad services are not rebuilt. */
package com.google.android.gms.ads;

public final class AdRequest {
	AdRequest() {
	}

	/**
	 * This builder takes no settings such as keywords, unlike the SDK's.
	 */
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
