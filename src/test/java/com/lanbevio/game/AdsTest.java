/*
 * Robolectric test that starts MainActivity through Play and checks banner visibility and how many
 * times the interstitial has been shown.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interstitial loaded at start, shown once; one asked for early is shown when it loads; the banner. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void adHooks() {
        // The asserts after it show the first interstitial has finished loading and the banner
        // starts hidden by the time start returns.
        Play play = Play.start();
        MainActivity activity = play.activity;
        assertTrue(activity.interstitialAd.isLoaded());
        assertEquals(View.GONE, activity.banner.getVisibility());

        // The start screen's top-left button shows the banner; hideAd hides it.
        play.tap(40, 440);
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
        activity.hideAd();
        assertEquals(View.GONE, activity.banner.getVisibility());
        activity.showBanner();
        assertEquals(View.VISIBLE, activity.banner.getVisibility());

        // A loaded ad is shown once; a retry with nothing pending shows nothing.
        activity.showAd();
        // showCount counts calls to show, so these asserts check each display happens exactly
        // once.
        assertEquals(1, activity.interstitialAd.showCount);
        activity.retryPendingAd();
        assertEquals(1, activity.interstitialAd.showCount);

        // Asked for before the next one loads: kept pending, a retry before loading shows nothing,
        // then it is shown as soon as the load completes, and only once.
        activity.showAd();
        assertEquals(1, activity.interstitialAd.showCount);
        activity.retryPendingAd();
        assertEquals(1, activity.interstitialAd.showCount);
        // Loading completes and, with adPending set, the ad is shown at once, taking the count to
        // 2.
        activity.loadAd();
        assertEquals(2, activity.interstitialAd.showCount);
        activity.retryPendingAd();
        // With nothing pending, a retry and another load leave the count at 2 and only reload the
        // ad.
        activity.loadAd();
        assertEquals(2, activity.interstitialAd.showCount);
        assertTrue(activity.interstitialAd.isLoaded());
    }
}
