/*
 * Orders semicolon-separated lesson entries by field 1 when isLessonsSortedByDifficulty is set,
 * otherwise by field 0. It uses String.compareTo, so "10" sorts before "5".
 */
package com.velvivan.music.drums;

import java.util.Comparator;

class RecordNameComparator implements Comparator {

    final RecordActivity activity;

    RecordNameComparator(RecordActivity activity){
        this.activity = activity;
    }

    public int compareByField(String a, String b){
        String[] aa = a.split(";");
        String[] ab = b.split(";");
        int field = Settings2.isLessonsSortedByDifficulty() ? 1 : 0;
        return aa[field].compareTo(ab[field]);
    }

    @Override
    public int compare(Object a, Object b) {
        return compareByField((String) a, (String) b);
    }
}
