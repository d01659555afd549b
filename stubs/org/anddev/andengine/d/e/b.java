package org.anddev.andengine.d.e;

import org.anddev.andengine.f.a.a_2;

/**
 * Stand-in for the engine's sprite (outside code): a region drawn at a place and size, with a
 * visibility and an alpha that the game activity's view reads.
 */
public class b {
	public final float x, y, width, height;
	public boolean visible = true;
	public float alpha = 1;
	private final org.anddev.andengine.opengl.c.c.b region;

	public b(final float x, final float y, final float width, final float height, final org.anddev.andengine.opengl.c.c.b region) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.region = region;
	}

	public org.anddev.andengine.opengl.c.c.b o() {
		return region;
	}

	public void a(final boolean visible) {
		this.visible = visible;
	}

	public void c(final float alpha) {
		this.alpha = alpha;
	}

	/** A touch at x, y within the sprite; true when the sprite takes it. */
	public boolean a(final a_2 event, final float x, final float y) {
		return false;
	}
}
