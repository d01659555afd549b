/*
 * Cancels the rename dialog from its negative button, so the record keeps its name and the list is
 * not reloaded.
 */
package com.velvivan.music.drums;

import android.content.DialogInterface;

class RenameCancelListener implements DialogInterface.OnClickListener {

    final RenameClickListener parent;

    RenameCancelListener(RenameClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }

}
