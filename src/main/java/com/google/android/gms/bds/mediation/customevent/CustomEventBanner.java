package com.google.android.gms.bds.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.bds.AdSize;
import com.google.android.gms.bds.mediation.MediationAdRequest;

public interface CustomEventBanner extends CustomEvent {
    private void prepareBannerEvent(){}
    /**
     * Server configuration comes as one string; the loaded banner View must come back through the
     * listener's onAdLoaded(View).
     */
    void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle customEventExtras);
}
