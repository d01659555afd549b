/*
 * Shows media-store songs from activity.songs as rows with the title and, beneath it, the artist.
 * Both view methods call getRowView, which inflates a new row each time.
 */
package com.velvivan.music.drums;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SongAdapter extends ArrayAdapter {

    final RecordActivity activity;

    public SongAdapter(RecordActivity activity, Context context, int resource, ArrayList items) {
        super(context, resource, items);
        this.activity = activity;
    }

    public View getRowView(int position, ViewGroup parent) {

        View rowView = activity.getLayoutInflater().inflate(R.layout.song_row, parent, false);

        TextView titleView = (TextView) rowView.findViewById(R.id.textView);
        TextView summaryView = (TextView) rowView.findViewById(R.id.summaryView);

        // If the position is past the end of activity.songs or the entry is not a SongEntry, the
        // exception is dropped and the row keeps its layout's default text instead of breaking the
        // list.
        try {
            titleView.setText(((SongEntry) activity.songs.get(position)).getTitle());
            summaryView.setText(((SongEntry) activity.songs.get(position)).getArtist());
        }
        catch(Exception ex){
        }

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
