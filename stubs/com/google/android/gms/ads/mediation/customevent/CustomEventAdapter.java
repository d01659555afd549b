package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.internal.ig;

/**
 * Stand-in for the ad SDK's custom event adapter (outside code): it makes the CustomEventBanner
 * class that the server bundle names under "class_name", hands it the "parameter" string and a
 * CustomEventBannerRelay, and keeps the view that the relay hands back.
 */
public final class CustomEventAdapter implements MediationBannerAdapter {
	private CustomEventBanner banner;
	private View bannerView;

	static void setBannerView(final CustomEventAdapter adapter, final View view) {
		adapter.bannerView = view;
	}

	@Override
	public View getBannerView() {
		return bannerView;
	}

	@Override
	public void requestBannerAd(final Context context, final MediationBannerListener listener, final Bundle serverParams, final AdSize adSize, final MediationAdRequest mediationAdRequest, final Bundle customEventExtras) {
		final String className = serverParams.getString("class_name");
		try {
			banner = (CustomEventBanner) Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (final Exception e) {
			ig.a("Could not make the custom event " + className + ".");
			listener.onAdFailedToLoad(this, 0);
			return;
		}
		banner.requestBannerAd(context, new CustomEventBannerRelay(this, listener), serverParams.getString("parameter"), adSize, mediationAdRequest, customEventExtras);
	}

	@Override
	public void onDestroy() {
		if (banner != null) {
			banner.onDestroy();
		}
	}

	@Override
	public void onPause() {
		if (banner != null) {
			banner.onPause();
		}
	}

	@Override
	public void onResume() {
		if (banner != null) {
			banner.onResume();
		}
	}
}
