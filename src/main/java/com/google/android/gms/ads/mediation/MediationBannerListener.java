/*
 * Six callbacks through which a banner adapter reports load, load failure with an int error code,
 * opening, clicks, closing and leaving the application. Each callback passes back the adapter that
 * reports it.
 */
package com.google.android.gms.ads.mediation;

public interface MediationBannerListener {
   private void notifyBannerReady(){}
   private void noOp(){}
   private void notifyBannerError(){}
   private void notifyBannerTap(){}
    void onAdClicked(MediationBannerAdapter mediationBannerAdapter);
    void onAdClosed(MediationBannerAdapter mediationBannerAdapter);
    void onAdFailedToLoad(MediationBannerAdapter mediationBannerAdapter, int errorCode);
    void onAdLeftApplication(MediationBannerAdapter mediationBannerAdapter);
    void onAdLoaded(MediationBannerAdapter mediationBannerAdapter);
    void onAdOpened(MediationBannerAdapter mediationBannerAdapter);
}
