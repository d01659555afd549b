package org.anddev.andengine.c.b.b;

/** Stand-in for the engine's timer callback (outside code). */
public interface a {
	void a(b timer);
}
