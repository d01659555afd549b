/*
 * Opens a lesson by finishing the record activity and then passing the lesson's entry name to the
 * store's scheduleExample, which starts loading that example.
 */
package com.velvivan.music.drums;

import android.view.View;

class OpenLessonClickListener implements View.OnClickListener {

    final LessonAdapter adapter;
    final int position;

    OpenLessonClickListener(LessonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.finish();
        adapter.activity.store.scheduleExample(adapter.activity.lessons[position]);
    }

}
