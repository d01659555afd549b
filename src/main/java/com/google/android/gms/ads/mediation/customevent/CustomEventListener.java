/*
 * Callbacks shared by banner and interstitial custom events: clicks, closing, load failure with an
 * int code, leaving the application, and opening.
 */
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventListener {
    private void notifyEventReady(){}
    private void notifyEventClosed(){}
    private void notifyEventFailed(){}
    private void notifyEventLeft(){}
    void onAdClicked();
    void onAdClosed();
    void onAdFailedToLoad(int errorCode);
    void onAdLeftApplication();
    void onAdOpened();
}
