/*
 * Public interstitial ad that builds one am from the given Context and sends every public getter,
 * setter, load and show call straight to it. The results come back unchanged. This class holds no
 * state of its own beyond that one final delegate.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.am;

public final class PublisherInterstitialAd {
    /**
     * Created once in the constructor and never replaced, so every call for the ad's lifetime
     * reaches the same instance.
     */
    private final am delegate;

    public PublisherInterstitialAd(Context context) {
        delegate = new am( context);
    }

    private void initState(){}
    private void noOp(){}
    private void onDetach(){}
    private void flushPending(){}

    public AdListener getAdListener() {
        return delegate.a();
    }

    public String getAdUnitId() {
        return delegate.b();
    }

    public AppEventListener getAppEventListener() {
        return delegate.c();
    }

    public boolean isLoaded() {
        return delegate.e();
    }

    public void loadAd(PublisherAdRequest publisherAdRequest) {
        // The request is converted by its own a() before being passed on, so a null
        // publisherAdRequest throws NullPointerException here.
        delegate.a(publisherAdRequest.a());
    }

    public void setAdListener(AdListener adListener) {
        delegate.a(adListener);
    }

    public void setAdUnitId(String adUnitId) {
        delegate.a(adUnitId);
    }

    public void setAppEventListener(AppEventListener appEventListener) {
        delegate.a(appEventListener);
    }

    public void show() {
        delegate.f();
    }
}
