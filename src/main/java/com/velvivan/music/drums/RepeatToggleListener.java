/*
 * Copies the repeat row's checkbox state into Settings2 on each click; the checkbox has already
 * toggled when this runs.
 */
package com.velvivan.music.drums;

import android.view.View;
import android.widget.CheckBox;

class RepeatToggleListener implements View.OnClickListener {
	
	final CheckBox checkBox;
	final PreferencesAdapter adapter;
	
	RepeatToggleListener(PreferencesAdapter adapter, CheckBox checkBox) {
		this.adapter = adapter;
		this.checkBox = checkBox;
	}
	
	public void onClick(View arg0) {
		Settings2.setRepeat(checkBox.isChecked());
	}
	
}
