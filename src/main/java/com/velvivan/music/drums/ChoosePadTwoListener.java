/*
 * Stores 2 as the pad 14 sample, which SoundManager plays as cowbell, then grays the drum buttons
 * and clears the cowbell button's filter.
 */
package com.velvivan.music.drums;

import android.view.View;

class ChoosePadTwoListener implements View.OnClickListener {

	final SetupActivity activity;

	ChoosePadTwoListener(final SetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v){
		Settings2.setKickTo(2);
		this.activity.grayscaleDrums();
		this.activity.cowbellButton.setColorFilter(null);
	}

}
