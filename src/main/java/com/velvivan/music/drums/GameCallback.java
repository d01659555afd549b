/*
 * Callbacks that game parts use to report events to one listener; here SoundManager calls
 * onPadPlayed with every index passed to playSound.
 */
package com.velvivan.music.drums;

import org.anddev.andengine.d.e.b;

public interface GameCallback {
public void onPadPlayed(int pad);
public void onPadHit(b sprite);
public void onSettingsChanged();
public void onNoteQueued(int pad);
public void onExit();
public void onRecord();
public void onShowAds();
public void onStateChanged();
public void onPlaybackNote(int pad);
public void onPause();
public void onResume();
public void onRestart();
}
