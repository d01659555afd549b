/*
 * Writes the loops volume seek bar straight to Settings2. Only onProgressChanged acts, and the
 * value is stored unchanged, so its range is whatever the seek bar's maximum allows.
 */
package com.velvivan.music.drums;

import android.widget.SeekBar;

class LoopsVolumeListener implements SeekBar.OnSeekBarChangeListener {

    final PreferencesAdapter adapter;
    
    LoopsVolumeListener(PreferencesAdapter adapter) {
        this.adapter = adapter;
    }

	/**
	 * Saves on every progress change, whether from the user or from code, committing each step as
	 * the thumb moves.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		Settings2.setLoopsVolume(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
}
