package com.velvivan.music.drums;

import org.anddev.andengine.d.e.b;

/**
 * Events the game reports; SoundManager calls onPadPlayed after every playSound, whatever the
 * index.
 */
public interface GameCallback {
public void onPadPlayed(int pad);
public void onLoadComplete(b scene);
public void onSettingsChanged();
public void onLevelChanged(int level);
public void onExit();
public void onRecord();
public void onShowAds();
public void onHideAds();
public void onPadReleased(int pad);
public void onPause();
public void onResume();
public void onRestart();
}
