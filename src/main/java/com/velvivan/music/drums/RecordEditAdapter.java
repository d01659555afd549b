/*
 * Builds the editable record list. Each row shows a name from activity.records and has rename and
 * delete buttons whose listeners capture this adapter and the row position. The row count comes
 * from the constructor's items, but the text comes from activity.records. After that array
 * changes, the activity must rebind so both stay the same length and positions still point at the
 * right names.
 */
package com.velvivan.music.drums;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

public class RecordEditAdapter extends ArrayAdapter {

    final RecordActivity activity;

    public RecordEditAdapter(RecordActivity activity, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.activity = activity;
    }

    public View getRowView(int position, ViewGroup parent) {

        View rowView = activity.getLayoutInflater().inflate(R.layout.record_edit_row, parent, false);

        TextView textView = (TextView) rowView.findViewById(R.id.textView);
        textView.setText(activity.records[position]);

        Button rename = (Button) rowView.findViewById(R.id.buttonRename);
        Button delete = (Button) rowView.findViewById(R.id.buttonDelete);

        rename.setOnClickListener(new RenameClickListener(this, position));
        delete.setOnClickListener(new DeleteClickListener(this, position));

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
