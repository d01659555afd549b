package org.anddev.andengine.c.b.b;

import android.os.Handler;

/**
 * Stand-in for the engine's timer (outside code): once the engine registers it, its callback runs
 * on the main looper after the given seconds; a() restarts the wait.
 */
public class b implements Runnable {
	private final float seconds;
	private final a callback;
	private Handler handler;

	public b(final float seconds, final a callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	/** Called by the engine: a handler registers the timer and starts its wait, null unregisters it. */
	public void start(final Handler handler) {
		if (this.handler != null) {
			this.handler.removeCallbacks(this);
		}
		this.handler = handler;
		a();
	}

	public void a() {
		if (handler != null) {
			handler.removeCallbacks(this);
			handler.postDelayed(this, (long) (seconds * 1000));
		}
	}

	@Override
	public void run() {
		callback.a(this);
	}
}
