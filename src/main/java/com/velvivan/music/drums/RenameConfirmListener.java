/*
 * Checks the name typed in the rename dialog and, if it is acceptable, renames the record file,
 * reloads the names from storage and rebinds the edit list.
 */
package com.velvivan.music.drums;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class RenameConfirmListener implements DialogInterface.OnClickListener {

    final RenameClickListener parent;
    final EditText input;

    RenameConfirmListener(RenameClickListener parent, EditText input) {

        this.parent = parent;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {

        String newName = input.getText().toString().trim();

        // Blank input, or the same name ignoring case, returns with no change; for example, "Take
        // 1 " trims to "Take 1", which matches "take 1".
        if (newName.equals("") || newName.compareToIgnoreCase(parent.adapter.activity.records[parent.position]) == 0) {
            return;
        }

        boolean nameExists = false;

        // Any existing name that is equal ignoring case blocks the rename with a toast, so "A" and
        // "a" cannot both exist.
        for (String name : parent.adapter.activity.records) {
            if (newName.compareToIgnoreCase(name) == 0) {
                nameExists = true;
                break;
            }
        }

        if (nameExists) {
            Toast.makeText(parent.adapter.activity, R.string.record_name_alredy_in_use, Toast.LENGTH_LONG).show();
            return;
        }

        parent.adapter.activity.store.renameRecord(parent.adapter.activity.records[parent.position], newName);

        parent.adapter.activity.records = parent.adapter.activity.store.listRecords();

        parent.adapter.activity.bindEditableRecords();
    }
}
