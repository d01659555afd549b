/*
 * Holds only the SKU of a finished purchase, such as remove_ads.
 */
package com.velvivan.music.drums.billing;

/** One bought item. */
public class Purchase {
	private final String sku;

	public Purchase(final String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
