/*
 * Shows each lesson entry, a semicolon-separated string, as a row with its title, a run of star
 * characters for its rating, and play and open buttons tied to that row's position. Row text is
 * read from activity.lessons by position, and every call inflates a new row without using
 * convertView.
 */
package com.velvivan.music.drums;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

public class LessonAdapter extends ArrayAdapter {

    final RecordActivity activity;

    public LessonAdapter(RecordActivity activity, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.activity = activity;
    }

    /**
     * Field 0 of the entry; an entry with no semicolon comes back whole.
     */
    private String getTitle(String lesson) {
        return lesson.split(";")[0];
    }

    private String getStars(String lesson) {
        // Field 1 must parse as an int, or NumberFormatException is thrown; an entry with no field
        // 1 throws ArrayIndexOutOfBoundsException. For example, "Beat;3;A" gives three stars, and
        // 0 or a negative count gives an empty string.
        int stars = Integer.parseInt(lesson.split(";")[1]);
        String starsStr = "";
        for (int x = 1; x <= stars; x++) {
            starsStr += "\u2605";
        }
        return starsStr;
    }

    public View getRowView(int position, ViewGroup parent) {

        View rowView = activity.getLayoutInflater().inflate(R.layout.lesson_row, parent, false);

        TextView textView = (TextView) rowView.findViewById(R.id.textView);
        TextView summaryView = (TextView) rowView.findViewById(R.id.summaryView);

        textView.setText(getTitle(activity.lessons[position]));
        summaryView.setText(getStars(activity.lessons[position]));

        Button play = (Button) rowView.findViewById(R.id.buttonPlay);
        Button lesson = (Button) rowView.findViewById(R.id.buttonLesson);

        play.setOnClickListener(new PlayLessonClickListener(this, position));
        lesson.setOnClickListener(new OpenLessonClickListener(this, position));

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
