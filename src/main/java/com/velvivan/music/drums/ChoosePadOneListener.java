/*
 * Stores 1 as the pad 14 sample, which SoundManager plays as block, then grays the drum buttons
 * and clears the block button's filter.
 */
package com.velvivan.music.drums;

import android.view.View;

class ChoosePadOneListener implements View.OnClickListener {

	final SetupActivity activity;

	ChoosePadOneListener(final SetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v){
		Settings2.setKickTo(1);
		this.activity.grayscaleDrums();
		this.activity.blockButton.setColorFilter(null);
	}

}
