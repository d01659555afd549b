package com.velvivan.music.drums;

import com.velvivan.music.drums.billing.BillingResult;
import com.velvivan.music.drums.billing.SetupListener;

/** Continues with the billing flow once the billing setup has succeeded. */
class PurchaseCheckListener implements SetupListener {

	final AdController owner;

	PurchaseCheckListener(final AdController owner) {
		this.owner = owner;
	}

	/**
	 * A failed setup is ignored, and onBillingReady is not called.
	 */
	@Override
	public void onSetupFinished(final BillingResult result) {
		if(result.isSuccess()){
			owner.onBillingReady();
		}
	}

}
