package com.velvivan.music.drums;

import android.view.View;

class PlayLessonClickListener implements View.OnClickListener {

    final LessonAdapter adapter;
    final int position;

    PlayLessonClickListener(LessonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Closes the record screen, then plays the lesson asset once: the loop flag keeps Repeat
        // from restarting it.
        adapter.activity.finish();
        adapter.activity.store.loadRecord(adapter.activity.lessons[position], true, true);
    }

}
