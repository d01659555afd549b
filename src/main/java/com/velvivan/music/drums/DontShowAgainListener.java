/*
 * Dialog button handler that, when it has an editor, stores dontshow as true and commits it
 * synchronously before dismissing; with a null editor it only dismisses.
 */
package com.velvivan.music.drums;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class DontShowAgainListener implements DialogInterface.OnClickListener {
	final SharedPreferences.Editor editor;

	DontShowAgainListener(final SharedPreferences.Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if(this.editor != null){
			this.editor.putBoolean("dontshow", true);
			this.editor.commit();
		}
		dialog.dismiss();
	}
}
