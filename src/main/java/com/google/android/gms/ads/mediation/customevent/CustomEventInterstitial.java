/*
 * Adds to the custom event lifecycle a request for an interstitial ad, with server configuration
 * as a single String, and a separate showInterstitial call.
 */
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;

public interface CustomEventInterstitial extends CustomEvent {
    private void prepareInterstitialEvent(){}
    void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle customEventExtras);
    void showInterstitial();
}
