/*
 * Adds interstitial support to the adapter lifecycle: a request call, and a separate
 * showInterstitial call for display.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public interface MediationInterstitialAdapter extends MediationAdapter {
    private void noOp(){}
    void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParams, MediationAdRequest mediationAdRequest, Bundle customEventExtras);
    void showInterstitial();
}
