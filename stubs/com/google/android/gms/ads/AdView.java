/* Stand-in for Google's mobile ads SDK (com.google.android.gms.ads.AdView): a banner that is only
 * a plain view, shown or hidden by its visibility. Ad services are not rebuilt. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * This AdView extends View and cannot load or size a banner, unlike the SDK's ViewGroup.
 */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}
}
