/*
 * Shows record names from activity.records in record_play_row rows with no buttons, and both
 * getView and getDropDownView inflate a new row on every call. The constructor's items array sets
 * the row count while the text is read from activity.records by position, so the two arrays must
 * be the same length.
 */
package com.velvivan.music.drums;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class RecordNameAdapter extends ArrayAdapter {

    final RecordActivity activity;

    public RecordNameAdapter(RecordActivity activity, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.activity = activity;
    }

    public View getRowView(int position, ViewGroup parent) {

        View rowView = activity.getLayoutInflater().inflate(R.layout.record_play_row, parent, false);

        TextView textView = (TextView) rowView.findViewById(R.id.textView);
        textView.setText(activity.records[position]);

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
