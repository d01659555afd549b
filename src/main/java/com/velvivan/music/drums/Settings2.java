/*
 * Holds the game settings in static fields mirrored in SharedPreferences: load fills the fields
 * from the store, and each setter updates both the field and the store. load must run before any
 * setter, since setters write through the saved prefs and some call the saved listener; getters
 * called before load return Java defaults, not the defaults given in load. Each setter uses
 * commit, which writes synchronously, so the value is saved when the call returns.
 */
package com.velvivan.music.drums;

import android.content.SharedPreferences;

public class Settings2  {

	private static boolean rkAdl;
	private static boolean animated;
	private static boolean repeat;
	private static boolean vibrate;
	private static boolean floorLeft;
	private static boolean rimshot;
	private static boolean splashToStack;
	
	private static boolean crashToChina;
	private static int kickTo;
	
	private static int lastRecordTab;
	private static boolean lessonsSortedByDifficulty;
	private static boolean songsSortedByArtist;
	
	private static int drumsVolume; 
	private static int loopsVolume; 
	
	private static boolean immersiveMode;
	private static boolean verifyImmersiveMode;
	
	/**
	 * Set only by load; if load gets a null listener, the setters that notify it throw
	 * NullPointerException.
	 */
	private static GameCallback refresher;
	
	
	/**
	 * The store passed to load; every setter opens a new editor on it and commits a single key.
	 */
	private static SharedPreferences prefs;
	
	
	/**
	 * kickTo uses 0 to 3, as read by SetupActivity. This setter and the rimshot, splash and crash
	 * setters also call refresher.onStateChanged after saving.
	 */
	public static void setKickTo(int kickTo) {
		Settings2.kickTo = kickTo;
		prefs.edit().putInt("com.velvivan.music.drums.kick2to", kickTo).commit();
		
		refresher.onStateChanged();
	}
	
	 
	/**
	 * Defaults for absent keys: animated, repeat, songs sorted by artist and immersive mode are
	 * true, drums volume 90, loops volume 70, last record tab 1, and every other setting false or
	 * 0.
	 */
	public static void load(SharedPreferences prefs, GameCallback listener) {
		Settings2.prefs = prefs;
		Settings2.refresher = listener;
		
		rkAdl = prefs.getBoolean("com.velvivan.music.drums.rkadl", false);
		// Keys must stay spelled exactly as stored, e.g. animado; changing one here would make
		// load miss the saved value and fall back to its default.
		animated = prefs.getBoolean("com.velvivan.music.drums.animado", true);
		repeat = prefs.getBoolean("com.velvivan.music.drums.repeat", true);
		vibrate = prefs.getBoolean("com.velvivan.music.drums.vibrate", false);
		floorLeft = prefs.getBoolean("com.velvivan.music.drums.floorleft", false);
		rimshot = prefs.getBoolean("com.velvivan.music.drums.rimshot", false);
		crashToChina = prefs.getBoolean("com.velvivan.music.drums.crash2tochina", false);
		splashToStack = prefs.getBoolean("com.velvivan.music.drums.splashtostack", false);
		
		kickTo = prefs.getInt("com.velvivan.music.drums.kick2to", 0);
		// A default of 1 opens RecordActivity on its lessons tab the first time.
		lastRecordTab = prefs.getInt("com.velvivan.music.drums.lastrecordtab", 1);
		
		
		lessonsSortedByDifficulty = prefs.getBoolean("com.velvivan.music.drums.lessonssortedbydificult", false);
		songsSortedByArtist = prefs.getBoolean("com.velvivan.music.drums.songssotedbyartist", true);
		
		drumsVolume = prefs.getInt("com.velvivan.music.drums.drumsvolume", 90);
		loopsVolume = prefs.getInt("com.velvivan.music.drums.loopsvolume", 70);
		
		immersiveMode = prefs.getBoolean("com.velvivan.music.drums.immersivemode", true);
		verifyImmersiveMode = prefs.getBoolean("com.velvivan.music.drums.verifyimmersivemode", false);
	}
	
	public static void setRkAdl(boolean rkAdl) {
		Settings2.rkAdl = rkAdl;
		prefs.edit().putBoolean("com.velvivan.music.drums.rkadl", rkAdl).commit();
	}
	
	public static boolean isRkAdl() {
		return rkAdl;
	}
	
	/**
	 * RecordActivity calls this on every tab change with the tab index; no range check is made
	 * here.
	 */
	public static void setLastRecordTab(int value) {
		Settings2.lastRecordTab = value;
		prefs.edit().putInt("com.velvivan.music.drums.lastrecordtab", value).commit();
	}
	
	public static void setAnimated(boolean animated) {
		Settings2.animated = animated;
		prefs.edit().putBoolean("com.velvivan.music.drums.animado", animated).commit();
	}

	public static boolean isAnimated() {
		return animated;
	}
	
	/**
	 * Stores the seek bar progress as given, with no clamping.
	 */
	public static void setDrumsVolume(int drumsVolume) {
		Settings2.drumsVolume = drumsVolume;
		prefs.edit().putInt("com.velvivan.music.drums.drumsvolume", drumsVolume).commit();
	}
	
	public static void setRepeat(boolean repeat) {
		Settings2.repeat = repeat;
		prefs.edit().putBoolean("com.velvivan.music.drums.repeat", repeat).commit();
	}
	
	public static boolean isRepeat() {
		return repeat;
	}
	
	public static void setLoopsVolume(int loopsVolume) {
		Settings2.loopsVolume = loopsVolume;
		prefs.edit().putInt("com.velvivan.music.drums.loopsvolume", loopsVolume).commit();
	}
	
	public static void setVibrate(boolean vibrate) {
		Settings2.vibrate = vibrate;
		prefs.edit().putBoolean("com.velvivan.music.drums.vibrate", vibrate).commit();
	}
	
	public static boolean isVibrate() {
		return vibrate;
	}
	
	public static void setFloorLeft(boolean floorLeft) {
		Settings2.floorLeft = floorLeft;
		prefs.edit().putBoolean("com.velvivan.music.drums.floorleft", floorLeft).commit();
	}
	
	public static boolean isFloorLeft() {
		return floorLeft;
		
	}
	
	public static void setRimshot(boolean rimshot) {
		Settings2.rimshot = rimshot;
		prefs.edit().putBoolean("com.velvivan.music.drums.rimshot", rimshot).commit();
		
		refresher.onStateChanged();
	}
	
	public static boolean isRimshot() {
		return rimshot;
	}
	
	public static void setSplashToStack(boolean splashToStack) {
		Settings2.splashToStack = splashToStack;
		prefs.edit().putBoolean("com.velvivan.music.drums.splashtostack", splashToStack).commit();
		
		refresher.onStateChanged();
	}
	
	public static boolean isSplashToStack() {
		return splashToStack;
		
	}
	
	public static void setCrashToChina(boolean crashToChina) {
		Settings2.crashToChina = crashToChina; 
		prefs.edit().putBoolean("com.velvivan.music.drums.crash2tochina", crashToChina).commit();
		
		refresher.onStateChanged();
	}
	
	public static boolean isCrashToChina() {
		return crashToChina;
	}
	
	public static int getKickTo() {
		return kickTo;
	}


	public static void setSongsSortedByArtist(boolean songsSortedByArtist) {
		Settings2.songsSortedByArtist = songsSortedByArtist;
		prefs.edit().putBoolean("com.velvivan.music.drums.songssotedbyartist", songsSortedByArtist).commit();
	}


	public static int getLastRecordTab() {
		return lastRecordTab;
	}


	public static void setLessonsSortedByDifficulty(
			boolean lessonsSortedByDifficulty) {
		Settings2.lessonsSortedByDifficulty = lessonsSortedByDifficulty;
		prefs.edit().putBoolean("com.velvivan.music.drums.lessonssortedbydificult", lessonsSortedByDifficulty).commit();
		
	}


	public static void setImmersiveMode(boolean immersiveMode) {
		Settings2.immersiveMode = immersiveMode;
		prefs.edit().putBoolean("com.velvivan.music.drums.immersivemode", immersiveMode).commit();
	}


	public static boolean isSongsSortedByArtist() {
		return songsSortedByArtist;
	}


	public static void setVerifyImmersiveMode(boolean verifyImmersiveMode) {
		Settings2.verifyImmersiveMode = verifyImmersiveMode;
		prefs.edit().putBoolean("com.velvivan.music.drums.verifyimmersivemode", verifyImmersiveMode).commit();
	}


	public static boolean isLessonsSortedByDifficulty() {
		return lessonsSortedByDifficulty;
	}


	public static int getDrumsVolume() {
		return drumsVolume;
	}


	public static int getLoopsVolume() {
		return loopsVolume;
	}


	public static boolean isImmersiveMode() {
		return immersiveMode;
	}

	public static boolean isVerifyImmersiveMode() {
		return verifyImmersiveMode;
	}
	
}
