/*
 * Deletes the chosen record when the user confirms, then reloads the record names from storage and
 * rebinds the edit list so row positions match the new array.
 */
package com.velvivan.music.drums;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final DeleteClickListener parent;

    DeleteConfirmListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.adapter.activity.store.deleteRecord(parent.adapter.activity.records[parent.position]);
        dialog.dismiss();
        parent.adapter.activity.records = parent.adapter.activity.store.listRecords();
        parent.adapter.activity.bindEditableRecords();
    }
}
