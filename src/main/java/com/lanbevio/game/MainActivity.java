/*
 * Android activity that hosts the libGDX game and implements PlatformCallbacks, so the MainScreen
 * built with this activity can ask for ads, store pages and numbered actions. Each ad and action
 * request is wrapped in a task object given this activity and posted with runOnUiThread, and those
 * tasks read the package-private fields below. onCreate starts the game, then sets up the
 * interstitial, its listener and the first load, and a hidden banner.
 */
package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lanbevio.game.screens2.MainScreen;
import com.lanbevio.game.screens2.PlatformCallbacks;

public class MainActivity extends AndroidApplication implements PlatformCallbacks {
	InterstitialAd interstitialAd;
	boolean adPending = false;
	AdView banner;

	@Override
	public final void showAd() {
		runOnUiThread(new ShowAdTask(this));

	}

	@Override
	public final void retryPendingAd() {
		// adPending is cleared before showAd, so one pending request leads to a single showAd.
		if (adPending) {
			adPending = false;
			showAd();
		}
	}

	@Override
	public final void loadAd() {
		runOnUiThread(new AdRequestTask(this));

	}

	@Override
	public final void showBanner() {
		runOnUiThread(new ShowBannerTask(this));

	}

	@Override
	public final void hideAd() {
		runOnUiThread(new HideAdTask(this));

	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.k = true;

		a(new MainScreen(this), config);

		// The interstitial must exist before loadAd, because the posted AdRequestTask reads
		// activity.interstitialAd.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// An ad that was asked for before it had loaded is shown as soon as it loads.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				retryPendingAd();
			}
		});
		loadAd();

		banner = new AdView(this);
		// GONE keeps the banner out of the layout until it is shown.
		banner.setVisibility(View.GONE);


	}

	@Override
	public final void runAction (int actionNo) {

		// Numbers 1 to 10 each post their own task, and any other number is ignored.
		switch(actionNo){
			case 1:
				runOnUiThread(new ActionOneTask(this));
				break;
			case 2:
				runOnUiThread(new ActionTwoTask(this));
				break;
			case 3:
				runOnUiThread(new ActionThreeTask(this));
				break;
			case 4:
				runOnUiThread(new ActionFourTask(this));
				break;
			case 5:
				runOnUiThread(new ActionFiveTask(this));
				break;
			case 6:
				runOnUiThread(new ActionSixTask(this));
				break;
			case 7:
				runOnUiThread(new ActionSevenTask(this));
				break;
			case 8:
				runOnUiThread(new ActionEightTask(this));
				break;
			case 9:
				runOnUiThread(new ActionNineTask(this));
				break;
			case 10:
				runOnUiThread(new ActionTenTask(this));
				break;
			default:
				break;
		}
	}

	// Opens this game's own store page. startActivity may be called from any thread, so no task is
	// posted.
	@Override
	public final void openStore () {
		openPage("market://details?id=" + getPackageName());
	}

	// Opens the store page of other game n (1 to 10), as listed in res/values/arrays.xml.
	final void openGame (int n) {
		// n counts from 1, so openGame(1) reads index 0; a value outside the array throws
		// ArrayIndexOutOfBoundsException.
		openPage(getResources().getStringArray(R.array.other_games)[n - 1]);
	}

	private void openPage (String address) {
		// If no installed app handles the address, startActivity throws ActivityNotFoundException.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
	}

}
