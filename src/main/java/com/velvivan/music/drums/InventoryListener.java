/*
 * Query callback that ignores failed results and otherwise brings the stored RkAdl flag in line
 * with whether remove_ads was bought. It writes the flag and calls setAdsVisible only when the
 * flag differs, so repeating a query with the same outcome changes nothing.
 */
package com.velvivan.music.drums;

import com.velvivan.music.drums.billing.BillingResult;
import com.velvivan.music.drums.billing.Inventory;
import com.velvivan.music.drums.billing.InventoryQueryListener;

/** Shows or hides the ads depending on whether the inventory holds the remove_ads item. */
class InventoryListener implements InventoryQueryListener {
	
	final AdController owner;
	
	InventoryListener(final AdController owner){
		this.owner = owner;
	}
	
	@Override
	public void onQueryFinished(final BillingResult result, final Inventory inventory) {
		if(result.isFailure()){
			return;
		}
		if(inventory.hasPurchase("remove_ads")){
			if(!Settings2.isRkAdl()){
				Settings2.setRkAdl(true);
				owner.setAdsVisible(false);
			}
		}else{
			if(Settings2.isRkAdl()){
				Settings2.setRkAdl(false);
				owner.setAdsVisible(true);
			}
		}
	}

}
