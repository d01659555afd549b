/*
 * Callback for a purchase flow, given its result and the bought item.
 */
package com.velvivan.music.drums.billing;

public interface PurchaseListener {
	void onPurchaseFinished(BillingResult result, Purchase purchase);
}
