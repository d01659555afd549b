package com.google.android.gms.internal;

import android.util.Log;

/** Stand-in for the ad SDK's logger (outside code). */
public final class ig {
	public static void a(final String message) {
		Log.i("Ads", message);
	}
}
