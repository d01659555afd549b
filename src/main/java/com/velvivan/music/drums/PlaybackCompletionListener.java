/*
 * Called by the MediaPlayer when a song ends: it clears the manager's playingSong flag and asks
 * the screen to refresh its state.
 */
package com.velvivan.music.drums;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {


    final GameCallback screen;
    final RecorderManager manager;

    PlaybackCompletionListener(RecorderManager manager, GameCallback screen) {
        this.manager = manager;
        this.screen = screen;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        manager.playingSong = false;
        screen.onStateChanged();
    }
}
