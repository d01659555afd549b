package org.anddev.andengine.f.a;

import android.view.MotionEvent;

/** Stand-in for the engine's touch event (outside code), made from the screen's MotionEvent. */
public class a_2 {
	private final MotionEvent event;

	public a_2(final MotionEvent event) {
		this.event = event;
	}

	/** Whether the finger went down. */
	public boolean f() {
		return event.getActionMasked() == MotionEvent.ACTION_DOWN;
	}
}
