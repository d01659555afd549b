/*
 * Drives the remove-ads flow through the menu and checks both the stored flag and the banner.
 * StoreConnection.setOwned decides what the store reports. Each launch reruns setup and the
 * inventory sync.
 */
package com.velvivan.music.drums;

import static com.velvivan.music.drums.TestSteps.launch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.deviceinfo.DownloadPanel;
import com.velvivan.music.drums.billing.BillingResult;
import com.velvivan.music.drums.billing.StoreConnection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * Ownership is static, so it is reset after each test to keep it from leaking into the next.
	 */
	@After
	public void forgetThePurchase() {
		StoreConnection.setOwned("remove_ads", false);
	}

	@Test
	public void theUnpaidPurchaseLeavesTheBannerOn() {
		// The banner flag is static too, so it is cleared first; the assertion then shows that
		// this launch turned the banner on.
		DownloadPanel.bannerShowing = false;
		BaterieActivity activity = launch();
		assertTrue(DownloadPanel.bannerShowing);

		// The item is not owned, so the purchase flow must leave the flag off and the banner
		// showing.
		shadowOf(activity).clickMenuItem(R.string.menu_remove_ads);
		assertFalse(Settings2.isRkAdl());
		assertTrue(DownloadPanel.bannerShowing);
	}

	@Test
	public void aRecordedPurchaseRemovesTheBannerAndTheInventoryKeepsTheFlagInLine() {
		BaterieActivity activity = launch();
		StoreConnection.setOwned("remove_ads", true);
		shadowOf(activity).clickMenuItem(R.string.menu_remove_ads);
		assertTrue(Settings2.isRkAdl());
		assertFalse(DownloadPanel.bannerShowing);

		// A fresh launch reads the saved flag, so the banner stays off without any store call.
		launch();
		assertFalse(DownloadPanel.bannerShowing);

		// A failed inventory query must leave the stored flag as it was.
		new InventoryListener(activity.adController).onQueryFinished(new BillingResult(false), null);
		assertTrue(Settings2.isRkAdl());
		StoreConnection.setOwned("remove_ads", false);
		// Once the store no longer reports the item, the next launch's inventory sync clears the
		// flag and brings the banner back.
		launch();
		assertFalse(Settings2.isRkAdl());
		assertTrue(DownloadPanel.bannerShowing);
	}
}
