/*
 * The positive button of the rate prompt. It sets rateclicked through the editor it was given.
 * commit writes synchronously, before leaving for the store page, so the flag is already stored if
 * the user never returns to the app.
 */
package com.velvivan.music.drums;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class RateClickListener implements DialogInterface.OnClickListener {
	final SharedPreferences.Editor editor;
	final Context context;

	RateClickListener(final SharedPreferences.Editor editor, final Context context) {
		this.editor = editor;
		this.context = context;
	}

	/**
	 * Stores rateclicked, which stops the prompt for good, then opens the store page.
	 */
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		editor.putBoolean("rateclicked", true);
		editor.commit();
		GameExitHelper.rateApp(context);
	}
}
