/*
 * Checks parts of the ad library under Robolectric. CustomEventAdapter must pass a custom banner
 * event's callbacks on to its mediation listener, in order, with itself as the source.
 * PublisherInterstitialAd must keep its unit id and listeners. The extras classes must keep the
 * values they were given.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventExtras;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLibraryTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * The adapter is given only this class's name, so the test reads what the created event
	 * received through static fields. The class is public and static so it can be created by name.
	 */
	public static class MyBannerEvent implements CustomEventBanner {
		static CustomEventBannerListener listener;
		static String parameter;

		@Override
		public void requestBannerAd(Context context, CustomEventBannerListener listener, String parameter, AdSize adSize, MediationAdRequest request, Bundle extras) {
			MyBannerEvent.listener = listener;
			MyBannerEvent.parameter = parameter;
		}

		@Override
		public void onDestroy() {
		}

		@Override
		public void onPause() {
		}

		@Override
		public void onResume() {
		}
	}

	@Test
	public void aCustomBannerEventReachesTheListenerWithTheAdapterAsSourceAndItsViewFirst() {
		CustomEventAdapter adapter = new CustomEventAdapter();
		List<String> heard = new ArrayList<>();
		View[] bannerAtLoad = new View[1];
		// A dynamic proxy stands for every listener method. Each call checks that the adapter is
		// the first argument and logs the method name. It also records the adapter's banner view
		// at that moment, so onAdLoaded proves the view was stored before the listener heard about
		// it.
		MediationBannerListener listener = (MediationBannerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {MediationBannerListener.class}, (proxy, method, args) -> {
					assertSame(adapter, args[0]);
					// Example: onAdFailedToLoad(adapter, 3) logs "onAdFailedToLoad3". Calls with
					// only the adapter argument add "".
					heard.add(method.getName() + (args.length > 1 ? args[1] : ""));
					bannerAtLoad[0] = adapter.getBannerView();
					return null;
				});
		Bundle server = new Bundle();
		server.putString("class_name", MyBannerEvent.class.getName());
		server.putString("parameter", "banner-1");

		// The server bundle carries the event class name and its parameter. Size, request and
		// extras are null because the event ignores them.
		adapter.requestBannerAd(context, listener, server, null, null, null);
		assertEquals("banner-1", MyBannerEvent.parameter);
		View banner = new View(context);
		MyBannerEvent.listener.onAdLoaded(banner);
		assertSame(banner, bannerAtLoad[0]);
		MyBannerEvent.listener.onAdClicked();
		MyBannerEvent.listener.onAdOpened();
		MyBannerEvent.listener.onAdLeftApplication();
		MyBannerEvent.listener.onAdClosed();
		MyBannerEvent.listener.onAdFailedToLoad(3);
		// One entry per forwarded call in the order fired, so a dropped, repeated or reordered
		// callback fails here.
		assertEquals(Arrays.asList("onAdLoaded", "onAdClicked", "onAdOpened", "onAdLeftApplication", "onAdClosed", "onAdFailedToLoad3"), heard);
	}

	@Test
	public void thePublisherInterstitialForwardsEveryCallToItsDelegate() {
		PublisherInterstitialAd interstitial = new PublisherInterstitialAd(context);
		AdListener adListener = new AdListener() {
		};
		AppEventListener appEventListener = (name, info) -> {
		};
		interstitial.setAdUnitId("/1234/interstitial");
		interstitial.setAdListener(adListener);
		interstitial.setAppEventListener(appEventListener);
		// show runs on an interstitial with no ad loaded, so this only checks that the calls go
		// through without throwing.
		interstitial.loadAd(new PublisherAdRequest());
		interstitial.show();

		assertEquals("/1234/interstitial", interstitial.getAdUnitId());
		assertSame(adListener, interstitial.getAdListener());
		assertSame(appEventListener, interstitial.getAppEventListener());
		assertFalse(interstitial.isLoaded());
		// A null request must throw NullPointerException rather than be ignored.
		assertThrows(NullPointerException.class, () -> interstitial.loadAd(null));
	}

	@Test
	public void extrasKeepWhatTheyAreGiven() {
		CustomEventExtras extras = new CustomEventExtras();
		extras.setExtra("label", "one");
		// A second value for the same key replaces the first.
		extras.setExtra("label", "two");
		assertEquals("two", extras.getExtra("label"));
		assertNull(extras.getExtra("other"));

		Bundle bundle = new Bundle();
		bundle.putString("key", "value");
		AdMobExtras adMobExtras = new AdMobExtras(bundle);
		// The test requires that a later change to the bundle does not reach the extras, so
		// AdMobExtras must keep its own copy.
		bundle.putString("key", "changed");
		assertEquals("value", adMobExtras.getExtras().getString("key"));
		// A null bundle gives null extras, not an empty bundle.
		assertNull(new AdMobExtras(null).getExtras());
	}
}
