/*
 * Stores false for crash-to-china, so pad 8 plays crash 2, then grays that pair of buttons and
 * clears the crash button's filter.
 */
package com.velvivan.music.drums;

import android.view.View;

class ToggleOffListener implements View.OnClickListener {

	final SetupActivity activity;

	ToggleOffListener(final SetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v){
		Settings2.setCrashToChina(false);
		this.activity.grayscaleCrashChina();
		this.activity.crashButton.setColorFilter(null);
	}

}
