/*
 * Callback for store setup. AdController passes a PurchaseCheckListener at construction.
 */
package com.velvivan.music.drums.billing;

public interface SetupListener {
	void onSetupFinished(BillingResult result);
}
