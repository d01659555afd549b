/*
 * Callback for an inventory query. AdsTest calls it with a failed result and a null inventory.
 */
package com.velvivan.music.drums.billing;

public interface InventoryQueryListener {
	void onQueryFinished(BillingResult result, Inventory inventory);
}
