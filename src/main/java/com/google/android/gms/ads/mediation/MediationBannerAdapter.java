/*
 * Adds banner support to the adapter lifecycle: a request that takes the context, a listener,
 * server and extras bundles, the size and the request, and a getter for the banner View.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;

public interface MediationBannerAdapter extends MediationAdapter {
    private void prepareBanner(){}
    View getBannerView();
    void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParams, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle customEventExtras);
}
