/*
 * Raw Comparator, so both arguments are cast to SongEntry. The setting is read on every compare,
 * so switching it mid-sort gives a mixed order. compareTo is case-sensitive: "Zebra" sorts before
 * "apple".
 */
package com.velvivan.music.drums;

import java.util.Comparator;

/**
 * Orders songs by artist when Settings2.isSongsSortedByArtist, else by title.
 */
class SongComparator implements Comparator {

    final RecordActivity activity;

    SongComparator(RecordActivity activity){
        this.activity = activity;
    }

    @Override
    public int compare(Object a, Object b) {
        SongEntry sa = (SongEntry) a;
        SongEntry sb = (SongEntry) b;
        if (Settings2.isSongsSortedByArtist()) {
            // A null artist or title on the left-hand entry throws NullPointerException.
            return sa.getArtist().compareTo(sb.getArtist());
        }
        return sa.getTitle().compareTo(sb.getTitle());
    }
}
