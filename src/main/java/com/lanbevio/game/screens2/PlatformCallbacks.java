/*
 * Lets game code ask for ads and store pages without depending on the activity class; in the shown
 * tasks each call is carried out on the UI thread.
 */
package com.lanbevio.game.screens2;

/**
 * The platform hooks the game calls: ads, store pages and the other games. MainActivity
 * implements them.
 */
public interface PlatformCallbacks {
	void showAd();

	void retryPendingAd();

	void loadAd();

	void showBanner();

	void hideAd();

	/** Opens the store page of other game 1 to 10; any other number does nothing. */
	void runAction(int actionNo);

	/** Opens this game's own store page. */
	void openStore();
}
