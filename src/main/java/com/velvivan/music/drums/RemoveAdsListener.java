/*
 * Purchase callback. A failed result changes nothing. Each successful purchase of remove_ads sets
 * the RkAdl flag and hides the ads, without first checking whether the flag was already set.
 */
package com.velvivan.music.drums;

import com.velvivan.music.drums.billing.BillingResult;
import com.velvivan.music.drums.billing.Purchase;
import com.velvivan.music.drums.billing.PurchaseListener;

/** Turns the ads off once the remove_ads item has been bought. */
class RemoveAdsListener implements PurchaseListener {

	final AdController owner;

	RemoveAdsListener(final AdController owner) {
		this.owner = owner;
	}

	@Override
	public void onPurchaseFinished(final BillingResult result, final Purchase purchase) {
		if (result.isFailure()){
			return;
		}
		if(purchase.getSku().equals("remove_ads")){
			Settings2.setRkAdl(true);
			owner.setAdsVisible(false);
		}
	}

}
