/*
 * Listens on the rimshot checkbox that PreferencesAdapter builds for row 3, and saves its already
 * toggled state each time it is clicked.
 */
package com.velvivan.music.drums;

import android.view.View;
import android.widget.CheckBox;

class RimshotToggleListener implements View.OnClickListener {

    final CheckBox checkBox;
    final PreferencesAdapter adapter;
    
    RimshotToggleListener(PreferencesAdapter adapter, CheckBox checkBox) {
        this.adapter = adapter;
        this.checkBox = checkBox;
    }
    
    /**
     * Saves the new checked state. Settings2.setRimshot also calls refresher.onStateChanged.
     */
    public void onClick(View arg0) {
        Settings2.setRimshot(checkBox.isChecked());
    }
    
}
