/*
 * hasPurchase is a plain membership test on the set given. A null set makes it throw
 * NullPointerException.
 */
package com.velvivan.music.drums.billing;

import java.util.Set;

/** The items the user owns, by SKU. */
public class Inventory {
	private final Set<String> skus;

	public Inventory(final Set<String> skus) {
		this.skus = skus;
	}

	public boolean hasPurchase(final String sku) {
		return skus.contains(sku);
	}
}
