/*
 * Lists the file names under assets/loops through RecorderManager's activity. An IOException gives
 * an empty list instead of an error.
 */
package com.velvivan.music.drums;

import java.io.IOException;

/**
 * The backing loops the app ships under assets/loops/.
 */
class LoopLibrary {

	static String[] getLoopNames() {
		try {
			// Relies on RecorderManager.getInstance already holding an activity, which exists once
			// the drum screen has built its recorder.
			return RecorderManager.getInstance().activity.getAssets().list("loops");
		} catch (IOException e) {
			return new String[0];
		}
	}
}
