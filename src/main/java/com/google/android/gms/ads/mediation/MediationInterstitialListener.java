/*
 * Six callbacks through which an interstitial adapter reports load, load failure, opening, clicks,
 * closing and leaving the application. Each callback carries the reporting adapter.
 */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    private void notifyInterstitialReady(){}
    private void notifyInterstitialHidden(){}
    private void notifyInterstitialError(){}
    private void notifyInterstitialTap(){}
    void onAdClicked(MediationInterstitialAdapter mediationInterstitialAdapter);
    void onAdClosed(MediationInterstitialAdapter mediationInterstitialAdapter);
    /**
     * errorCode is a plain int, and this interface gives no meaning to any of its values.
     */
    void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, int errorCode);
    void onAdLeftApplication(MediationInterstitialAdapter mediationInterstitialAdapter);
    void onAdLoaded(MediationInterstitialAdapter mediationInterstitialAdapter);
    void onAdOpened(MediationInterstitialAdapter mediationInterstitialAdapter);
}
