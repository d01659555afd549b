/*
 * Banner listener that adds an onAdLoaded carrying the loaded View to the common custom event
 * callbacks.
 */
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener extends CustomEventListener {
    private void notifyViewReady(){}
    void onAdLoaded(View view);
}
