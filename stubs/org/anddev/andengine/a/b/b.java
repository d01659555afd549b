package org.anddev.andengine.a.b;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the engine's sound factory (outside code): a sample from the assets is copied to the
 * cache folder and loaded from there into the manager's SoundPool.
 */
public class b {
	public static a a(final c manager, final Context context, final String assetPath) throws IOException {
		// The sample is copied to the cache and loaded by path here; AndEngine loads asset samples
		// from their file descriptors.
		final File file = new File(context.getCacheDir(), assetPath);
		try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(file)) {
			final byte[] buffer = new byte[8192];
			for (int read; (read = in.read(buffer)) != -1; ) {
				out.write(buffer, 0, read);
			}
		}
		return new a(manager, manager.c().load(file.getPath(), 1));
	}
}
