package org.anddev.andengine.opengl.c.c;

import android.graphics.Bitmap;

/** Stand-in for the engine's texture region (outside code): it holds the bitmap a sprite shows. */
public class b {
	private final Bitmap bitmap;

	public b(final Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap k() {
		return bitmap;
	}
}
