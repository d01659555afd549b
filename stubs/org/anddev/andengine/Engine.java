package org.anddev.andengine;

import android.os.Handler;
import android.os.Looper;

import org.anddev.andengine.c.b.b.b;

/**
 * Stand-in for the game engine, which is outside code: it only runs registered timers on the main
 * looper. The game activity hands it out through t().
 */
public class Engine {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** Registers the timer: its callback runs once its seconds have passed. */
	public void a(final b timer) {
		// Timers run on the main looper here, not on AndEngine's update thread.
		timer.start(mainHandler);
	}

	/** Unregisters the timer: a pending run is dropped and a() no longer restarts it. */
	public void b(final b timer) {
		timer.start(null);
	}
}
