/*
 * Asks for confirmation before a record is deleted: a press on a row's delete button opens a
 * yes/no dialog, and this listener passes itself to both button handlers. That gives the confirm
 * handler the adapter and the row position captured when the row was built.
 */
package com.velvivan.music.drums;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final RecordEditAdapter adapter;
    /**
     * Index into activity.records, fixed when the row view was created; DeleteConfirmListener
     * reads it only when Yes is pressed.
     */
    final int position;

    DeleteClickListener(RecordEditAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        String message = adapter.activity.getResources().getString(R.string.record_record_delete_message);
        String yes = adapter.activity.getResources().getString(R.string.dialog_yes);
        String no = adapter.activity.getResources().getString(R.string.dialog_no);

        AlertDialog alertDialog = new AlertDialog.Builder(adapter.activity).create();
        alertDialog.setTitle(R.string.app_name);
        alertDialog.setMessage(message);
        alertDialog.setIcon(R.drawable.ic_launcher);
        alertDialog.setButton(yes, new DeleteConfirmListener(this));
        alertDialog.setButton2(no, new DeleteCancelListener(this));

        alertDialog.show();
    }
}
