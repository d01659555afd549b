package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * Stand-in for the ad SDK's interstitial (outside code): it keeps the unit id and the listeners;
 * no ad is served here, so it never reports one loaded and show() finds none.
 */
public final class am {
	private AdListener adListener;
	private String adUnitId;
	private AppEventListener appEventListener;

	public am(final Context context) {
	}

	public AdListener a() {
		return adListener;
	}

	public String b() {
		return adUnitId;
	}

	public AppEventListener c() {
		return appEventListener;
	}

	public boolean e() {
		return false;
	}

	public void a(final PublisherAdRequest request) {
		ig.a("No ad is served here for " + adUnitId + ".");
	}

	public void a(final AdListener adListener) {
		this.adListener = adListener;
	}

	public void a(final String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void a(final AppEventListener appEventListener) {
		this.appEventListener = appEventListener;
	}

	public void f() {
		ig.a("The interstitial has not loaded.");
	}
}
