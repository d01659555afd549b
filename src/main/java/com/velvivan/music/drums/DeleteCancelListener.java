/*
 * Handles the negative button of the delete-confirmation dialog by only dismissing it, so the
 * record file and the list stay as they are.
 */
package com.velvivan.music.drums;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {

    final DeleteClickListener parent;

    DeleteCancelListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
