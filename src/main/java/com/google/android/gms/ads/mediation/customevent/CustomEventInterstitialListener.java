/*
 * Interstitial listener that adds an argument-free onAdLoaded to the common callbacks.
 */
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener extends CustomEventListener {
    private void notifyInterstitialLoaded(){}
    void onAdLoaded();
}
