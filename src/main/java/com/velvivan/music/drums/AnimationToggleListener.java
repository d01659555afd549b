/*
 * Saves the animation row's checkbox state to Settings2 each time that checkbox is clicked.
 */
package com.velvivan.music.drums;

import android.view.View;
import android.widget.CheckBox;

class AnimationToggleListener implements View.OnClickListener {

	final CheckBox checkBox;
	final PreferencesAdapter adapter;
	 
	 
	AnimationToggleListener(PreferencesAdapter adapter, CheckBox checkBox) {
		this.adapter = adapter;
		this.checkBox = checkBox;
	}
	
	public void onClick(View view) {
		// CompoundButton toggles itself before it calls click listeners, so isChecked already
		// gives the new state here.
		if (checkBox.isChecked()) {
			
			 
			Settings2.setAnimated(true);
		} else {
			
			 
			Settings2.setAnimated(false);
		}				
	}
	
}
