package com.velvivan.music.drums.billing;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the app store's billing service (outside code). Setup succeeds; no payment can be
 * taken here, so a purchase fails and the inventory holds nothing, unless a test's own call to
 * setOwned has recorded the item as bought.
 */
public class StoreConnection {
	private static final Set<String> owned = new HashSet<String>();

	/** For tests only: records the item as bought, or takes it back. */
	public static void setOwned(final String sku, final boolean bought) {
		if (bought) {
			owned.add(sku);
		} else {
			owned.remove(sku);
		}
	}

	public void startSetup(final SetupListener listener) {
		listener.onSetupFinished(new BillingResult(true));
	}

	public void queryInventory(final InventoryQueryListener listener) {
		listener.onQueryFinished(new BillingResult(true), new Inventory(new HashSet<String>(owned)));
	}

	public void launchPurchaseFlow(final String sku, final PurchaseListener listener) {
		if (owned.contains(sku)) {
			listener.onPurchaseFinished(new BillingResult(true), new Purchase(sku));
		} else {
			listener.onPurchaseFinished(new BillingResult(false), null);
		}
	}
}
