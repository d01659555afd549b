/*
 * One static slot. Each register call replaces the previous sound manager, and the field is null
 * until the first call.
 */
package com.velvivan.music.drums;

/**
 * Keeps the engine's sound manager that SoundManager made last.
 */
class SoundRegistry {

	static org.anddev.andengine.a.b.c soundEngine;

	static void register(org.anddev.andengine.a.b.c soundEngine) {
		SoundRegistry.soundEngine = soundEngine;
	}
}
