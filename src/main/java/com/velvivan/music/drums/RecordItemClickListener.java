/*
 * Plays the tapped saved record. The row position indexes activity.records, so the list must keep
 * that array's order. RecordsScreenTest checks that the screen finishes and the record's pads then
 * sound.
 */
package com.velvivan.music.drums;

import android.view.View;
import android.widget.AdapterView;

class RecordItemClickListener implements AdapterView.OnItemClickListener {

    final RecordActivity activity;

    RecordItemClickListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Closes the record screen, then plays the saved record.
        activity.finish();
        activity.store.loadRecord(activity.records[position], false, false);
    }

}
