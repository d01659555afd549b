package com.google.android.gms.ads.doubleclick;

/** Stand-in for the ad SDK's publisher request (outside code); a() gives what the interstitial loads. */
public final class PublisherAdRequest {
	public PublisherAdRequest a() {
		return this;
	}
}
