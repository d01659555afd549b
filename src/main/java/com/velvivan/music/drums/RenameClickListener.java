/*
 * Opens a text-input dialog prefilled with the row's current record name. OK hands the EditText to
 * RenameConfirmListener, which reads the typed name when pressed, and Cancel closes the dialog.
 * The row position is fixed when the row view is built.
 */
package com.velvivan.music.drums;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

class RenameClickListener implements View.OnClickListener {

    final RecordEditAdapter adapter;
    final int position;

    RenameClickListener(RecordEditAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder alert = new AlertDialog.Builder(adapter.activity);
        alert.setTitle(R.string.record_new_name);
        final EditText input = new EditText(adapter.activity);
        input.setText(adapter.activity.records[position]);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        alert.setView(input);

        alert.setPositiveButton(R.string.dialog_ok, new RenameConfirmListener(this, input));

        alert.setNegativeButton(R.string.dialog_cancel, new RenameCancelListener(this));

        alert.show();
    }
}
