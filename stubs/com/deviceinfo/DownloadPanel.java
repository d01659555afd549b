package com.deviceinfo;

import android.app.Activity;

/**
 * Stand-in for the "more games" ad panel (outside code): it shows nothing and keeps only whether
 * its popup and its banner are showing; no panel here takes the exit.
 */
public class DownloadPanel {
	public static boolean popupShowing;
	public static boolean bannerShowing;

	public static void init(final Activity activity) {
	}

	public static void showPopup(final Activity activity, final int appId, final int count, final String title, final int style, final boolean cancelable) {
		popupShowing = true;
	}

	public static void showBanner(final Activity activity, final int position, final String title, final int style) {
		bannerShowing = true;
	}

	public static void dismissWindow() {
		bannerShowing = false;
	}

	public static boolean handleExit(final Activity activity, final Runnable onExit) {
		return false;
	}
}
