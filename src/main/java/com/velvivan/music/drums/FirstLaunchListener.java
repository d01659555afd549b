/*
 * Stores the current time under "date_firstlaunch" when a dialog button is pressed; commit writes
 * synchronously, so the value is saved before the dialog is dismissed.
 */
package com.velvivan.music.drums;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class FirstLaunchListener implements DialogInterface.OnClickListener {
    final SharedPreferences.Editor editor;

    FirstLaunchListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putLong("date_firstlaunch", System.currentTimeMillis());
        editor.commit();
        dialog.dismiss();
    }
}
