package com.velvivan.music.drums;

import android.view.View;
import android.widget.AdapterView;

/**
 * Plays the tapped library song. activity.songs must hold only SongEntry objects, in the order the
 * list shows them, or the cast fails or picks the wrong song.
 */
class SongItemClickListener implements AdapterView.OnItemClickListener {

    final RecordActivity activity;

    SongItemClickListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Closes the record screen, then plays the song from the media library.
        activity.finish();
        activity.store.playSong((SongEntry) activity.songs.get(position));
    }

}
