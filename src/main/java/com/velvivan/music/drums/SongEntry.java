/*
 * Fields are final and set only in the constructor. Title and artist are what SongComparator sorts
 * on and what the song list rows show.
 */
package com.velvivan.music.drums;

/**
 * A song of the device's media library, as RecorderManager reads it.
 */
public class SongEntry {

	private final long id;
	private final String title;
	private final String artist;

	public SongEntry(long id, String title, String artist) {
		this.id = id;
		this.title = title;
		this.artist = artist;
	}

	public long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getArtist() {
		return artist;
	}
}
