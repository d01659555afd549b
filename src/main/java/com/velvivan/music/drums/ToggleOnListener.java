/*
 * Stores true for crash-to-china, so pad 8 plays china, then grays that pair of buttons and clears
 * the china button's filter.
 */
package com.velvivan.music.drums;

import android.view.View;

class ToggleOnListener implements View.OnClickListener {

	final SetupActivity activity;

	ToggleOnListener(final SetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v){
		Settings2.setCrashToChina(true);
		this.activity.grayscaleCrashChina();
		this.activity.chinaButton.setColorFilter(null);
	}

}
