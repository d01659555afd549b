/*
 * Gives the tests shared steps over Robolectric. launch and next take a screen through its whole
 * start-up, and touch and playbacks reach the pads through the content view and the shadow
 * SoundPool. idle and waitFor let posted or threaded work finish.
 */
package com.velvivan.music.drums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.d.e.b;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

/** Steps the app's tests share: the drum screen as the launcher starts it, touches, sounds, screens. */
final class TestSteps {

	static final String PACKAGE = "com.velvivan.music.drums";

	static BaterieActivity launch() {
		return Robolectric.buildActivity(BaterieActivity.class).setup().get();
	}

	static void setting(String key, boolean value) {
		RuntimeEnvironment.getApplication().getSharedPreferences(PACKAGE, 0).edit().putBoolean(PACKAGE + "." + key, value).commit();
	}

	/** A touch on the pad's centre, which is opaque, or on its top-left corner, which is transparent. */
	static void touch(BaterieActivity activity, DrumPad pad, boolean opaque) {
		b sprite = pad.getSprite();
		// Opaque aims at the centre: x 100 with width 80 gives 140. Otherwise the touch lands 1
		// pixel in from the top-left corner, at 101.
		float x = opaque ? sprite.x + sprite.width / 2 : sprite.x + 1;
		float y = opaque ? sprite.y + sprite.height / 2 : sprite.y + 1;
		((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	static List<ShadowSoundPool.Playback> playbacks(String sample) {
		// Samples are loaded from cache-folder copies named as in the assets, so the shadow
		// records snare.ogg under that cache path.
		String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), sample).getPath();
		return shadowOf(SoundRegistry.soundEngine.c()).getPathPlaybacks(path);
	}

	static boolean played(String sample) {
		return !playbacks(sample).isEmpty();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Waits, in real time, for what the playback thread does. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls every 10 ms, up to 500 times (about 5 s), then asserts once more so that a timeout
		// fails.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Starts the screen that the activity asked for, as Android would. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// getNextStartedActivity removes the intent it returns, so each recorded start is followed
		// once, and the intent is handed on with its extras.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static RecordActivity openRecords(BaterieActivity activity) {
		shadowOf(activity).clickMenuItem(R.string.record_records);
		return next(activity, RecordActivity.class);
	}

	static File saveRecord(String name, String notes) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "Drums");
		// mkdirs makes the Drums folder the first time; Files.write replaces any file of the same
		// name.
		dir.mkdirs();
		return Files.write(new File(dir, name).toPath(), notes.getBytes()).toFile();
	}
}
