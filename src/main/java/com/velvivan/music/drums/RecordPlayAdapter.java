/*
 * Lists loop names from activity.loops, one text row per entry in the record_play_row layout, and
 * both view methods inflate a new row each time. The row count comes from the constructor's items
 * and the text from activity.loops by position, so the two arrays must line up.
 */
package com.velvivan.music.drums;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class RecordPlayAdapter extends ArrayAdapter {

    final RecordActivity activity;

    public RecordPlayAdapter(RecordActivity activity, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.activity = activity;
    }

    public View getRowView(int position, ViewGroup parent) {

        View rowView = activity.getLayoutInflater().inflate(R.layout.record_play_row, parent, false);

        TextView textView = (TextView) rowView.findViewById(R.id.textView);
        textView.setText(activity.loops[position]);

        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, parent);
    }
}
