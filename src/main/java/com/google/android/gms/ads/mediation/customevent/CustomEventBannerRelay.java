/*
 * Turns the argument-free callbacks of a custom event banner into MediationBannerListener calls.
 * Each callback first passes a fixed message naming itself to ig.a. It then calls the listener's
 * matching method with the stored CustomEventAdapter as the reporting adapter. Only onAdLoaded
 * does more: it hands the view to the adapter before notifying.
 */
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.internal.ig;

final class CustomEventBannerRelay implements CustomEventBannerListener {
    /**
     * Passed as the reporting adapter in every forwarded callback.
     */
    private final CustomEventAdapter adapter;
    /**
     * Receives every forwarded callback, so a null listener makes each callback throw
     * NullPointerException after the ig.a call.
     */
    private final MediationBannerListener listener;

    public CustomEventBannerRelay(CustomEventAdapter customEventAdapter, MediationBannerListener listener) {
        this.adapter = customEventAdapter;
        this.listener = listener;
    }

    private void initRelay(){}

    @Override
    public void onAdClicked() {
        ig.a("Custom event adapter called onAdClicked.");
        this.listener.onAdClicked(this.adapter);
    }

    @Override
    public void onAdClosed() {
        ig.a("Custom event adapter called onAdClosed.");
        this.listener.onAdClosed(this.adapter);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        ig.a("Custom event adapter called onAdFailedToLoad.");
        // The error code goes on unchanged, so its values mean whatever the custom event gives
        // them.
        this.listener.onAdFailedToLoad(this.adapter, errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        ig.a("Custom event adapter called onAdLeftApplication.");
        this.listener.onAdLeftApplication(this.adapter);
    }

    @Override
    public void onAdLoaded(View view) {
        ig.a("Custom event adapter called onAdLoaded.");
        // The view goes to the adapter before the listener hears of the load, so whatever
        // setBannerView records is already in place when the listener's onAdLoaded runs.
        CustomEventAdapter.setBannerView(this.adapter, view);
        this.listener.onAdLoaded(this.adapter);
    }

    @Override
    public void onAdOpened() {
        ig.a("Custom event adapter called onAdOpened.");
        this.listener.onAdOpened(this.adapter);
    }
}
