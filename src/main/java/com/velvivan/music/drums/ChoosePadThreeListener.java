/*
 * Stores 3 as the pad 14 sample, which SoundManager plays as tambourine, then grays the drum
 * buttons and clears the tambourine button's filter.
 */
package com.velvivan.music.drums;

import android.view.View;

class ChoosePadThreeListener implements View.OnClickListener {

	final SetupActivity activity;

	ChoosePadThreeListener(final SetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v){
		Settings2.setKickTo(3);
		this.activity.grayscaleDrums();
		this.activity.tambourineButton.setColorFilter(null);
	}

}
