package com.lanbevio.game;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.InterstitialAd;
import com.lanbevio.game.screens2.MainScreen;
import com.lanbevio.game.screens2.PlatformCallbacks;

/**
 * Each platform hook posts its work with runOnUiThread, so the ad work runs on the Android UI
 * thread whatever thread calls the hook.
 */
public class MainActivity extends AndroidApplication implements PlatformCallbacks {
	InterstitialAd interstitialAd;
	boolean adPending = false;

	@Override
	public final void showAd() {
		runOnUiThread(new ShowAdTask(this));

	}

	@Override
	public final void retryPendingAd() {
		// The flag is cleared before showAd, so a second call does not show the ad again.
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

		// interstitialAd is created only after the game is set up. loadAd must not run before this
		// point, or AdRequestTask would read a null ad.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		loadAd();


	}

	@Override
	public final void runAction (int actionNo) {

		// Action numbers 1 to 10 each post their own task. Any other number is ignored.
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

}
