/*
 * Turns a tap in the loops list into playback through the activity's store. The row position
 * indexes activity.loops, so the list must keep that array's order.
 */
package com.velvivan.music.drums;

import android.view.View;
import android.widget.AdapterView;

class LoopItemClickListener implements AdapterView.OnItemClickListener {

    final RecordActivity activity;

    LoopItemClickListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Closes the record screen, then plays the loop until it is stopped.
        activity.finish();
        activity.store.playLoop(activity.loops[position]);
    }

}
