/*
 * Dialog button handler that dismisses the dialog, whichever button was pressed.
 */
package com.velvivan.music.drums;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
