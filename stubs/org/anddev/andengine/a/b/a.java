package org.anddev.andengine.a.b;

/** Stand-in for the engine's sound (outside code): one loaded sample of a sound manager. */
public class a {
	private final c manager;
	private final int soundId;
	private int streamId;

	a(final c manager, final int soundId) {
		this.manager = manager;
		this.soundId = soundId;
	}

	/** Plays the sample once at the given volumes and priority; returns the stream id. */
	public int a(final float leftVolume, final float rightVolume, final int priority) {
		streamId = manager.c().play(soundId, leftVolume, rightVolume, priority, 0, 1f);
		return streamId;
	}

	/** Stops the stream this sound played last. */
	public void f() {
		manager.c().stop(streamId);
	}
}
