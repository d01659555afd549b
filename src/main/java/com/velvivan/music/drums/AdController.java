/*
 * Shows or hides the banner at construction from the stored remove_ads flag, so the screen is
 * right before the store answers. It then starts store setup. onBillingReady queries the inventory
 * and removeAds starts the purchase. The listener classes passed along decide what happens with
 * each result.
 */
package com.velvivan.music.drums;

import android.app.Activity;

import com.velvivan.music.drums.billing.StoreConnection;

/**
 * Shows the banner unless the remove_ads item was bought, and keeps the stored flag in line with
 * the store.
 */
class AdController {

	final Activity activity;
	final StoreConnection store = new StoreConnection();

	AdController(final Activity activity) {
		this.activity = activity;
		setAdsVisible(!Settings2.isRkAdl());
		store.startSetup(new PurchaseCheckListener(this));
	}

	void onBillingReady() {
		store.queryInventory(new InventoryListener(this));
	}

	/**
	 * The SKU string must match the one the inventory and purchase listeners check for; AdsTest
	 * uses the same remove_ads name with StoreConnection.setOwned.
	 */
	void removeAds() {
		store.launchPurchaseFlow("remove_ads", new RemoveAdsListener(this));
	}

	void setAdsVisible(final boolean visible) {
		if (visible) {
			GameExitHelper.showBanner(activity);
		} else {
			GameExitHelper.dismissWM();
		}
	}
}
