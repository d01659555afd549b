package org.anddev.andengine.a.b;

import android.media.AudioManager;
import android.media.SoundPool;

/** Stand-in for the engine's sound manager (outside code): one SoundPool for all samples. */
public class c {
	private final SoundPool soundPool;

	public c(final int maxStreams) {
		soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
	}

	public SoundPool c() {
		return soundPool;
	}

	/** Releases the pool. */
	public void b() {
		soundPool.release();
	}
}
