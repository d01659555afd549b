/*
 * Stores 0 as the pad 14 sample, which SoundManager plays as kick, then grays the drum buttons and
 * clears the kick button's filter.
 */
package com.velvivan.music.drums;

import android.view.View;

class ChoosePadZeroListener implements View.OnClickListener {

	final SetupActivity activity;

	ChoosePadZeroListener(final SetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v){
		Settings2.setKickTo(0);
		this.activity.grayscaleDrums();
		this.activity.kickButton.setColorFilter(null);
	}

}
