/*
 * Saves the immersive-mode checkbox to Settings2 on each click. BaterieActivity.onResume reads
 * that setting, so the change shows the next time the drum screen resumes.
 */
package com.velvivan.music.drums;

import android.view.View;
import android.widget.CheckBox;

class ImmersiveToggleListener implements View.OnClickListener {

	final CheckBox checkBox;
	final PreferencesAdapter adapter;
	
	ImmersiveToggleListener(PreferencesAdapter adapter, CheckBox checkBox) {
		this.adapter = adapter;
		this.checkBox = checkBox;
	}
	
	public void onClick(View arg0) {
		// Saves the checkbox state, which has already toggled by the time the click arrives.
		Settings2.setImmersiveMode(checkBox.isChecked());
	}
	
}
