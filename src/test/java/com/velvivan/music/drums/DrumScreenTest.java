/*
 * Launches the drum screen under Robolectric and drives it through the TestSteps helpers: touches,
 * menu clicks, idling the main looper and waiting. It checks pad setup, sound, vibration, the
 * flash, recording to a file, lessons, stopping playback and the back key. Settings are written
 * before launch because onCreate loads them.
 */
package com.velvivan.music.drums;

import static com.velvivan.music.drums.TestSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Vibrator;
import android.view.View;

import com.deviceinfo.DownloadPanel;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrumScreenTest {

	@Test
	public void launchBuildsThePadsAndLoadsTheSettings() {
		// Written before launch, since Settings2.load runs in onCreate.
		setting("rimshot", true);
		DownloadPanel.bannerShowing = false;

		BaterieActivity activity = launch();

		for (int pad = 1; pad <= 15; pad++) {
			// pads[14] holds the last kick pad built, which also carries index 14.
			assertEquals(pad, activity.pads[pad].index);
		}
		assertTrue(activity.pads[15].getSprite().visible);
		// With no kick choice stored, getKickTo gives 0, so only the first kick sprite shows.
		assertTrue(activity.kickPads[0].getSprite().visible);
		assertFalse(activity.kickPads[1].getSprite().visible);
		assertTrue(DownloadPanel.bannerShowing);
		// The rate prompt counts this first launch in its own preferences file.
		assertEquals(1, activity.getSharedPreferences(PACKAGE + ".apprater", 0).getLong("launch_count", 0));
		// Passes only while immersive mode is on by default and the test SDK is at least KitKat.
		assertNotEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	@Test
	public void aTouchOnAnOpaquePixelPlaysThePad() {
		setting("vibrate", true);
		BaterieActivity activity = launch();

		// The helper's last argument chooses an opaque or a transparent pixel. A transparent one
		// must not sound the pad.
		touch(activity, activity.pads[2], false);
		assertFalse(played("snare.ogg"));

		touch(activity, activity.pads[2], true);
		assertTrue(played("snare.ogg"));
		assertEquals(30, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		// Half alpha from onPadHit. Idling 100 ms lets the 0.1 s FlashEndAction restore it.
		assertEquals(0.5f, activity.pads[2].getSprite().alpha, 0);
		idle(100);
		assertEquals(1f, activity.pads[2].getSprite().alpha, 0);
	}

	@Test
	public void aSampleThatFailsToLoadSilencesOnlyItsPad() {
		// A directory where the cached snare.ogg would go makes that sample fail to load. Pad 3
		// must still play afterwards.
		new File(RuntimeEnvironment.getApplication().getCacheDir(), "snare.ogg").mkdirs();
		BaterieActivity activity = launch();

		touch(activity, activity.pads[2], true);
		touch(activity, activity.pads[3], true);
		assertTrue(played("tom1.ogg"));
	}

	@Test
	public void aRecordHoldsTheHitPadsAtTheirTimesAndEndsInNoteZero() throws Exception {
		BaterieActivity activity = launch();

		shadowOf(activity).clickMenuItem(R.string.record_record);
		assertTrue(activity.recordToggle.visible);
		// After 60 ms the REC light is partway through a blink.
		idle(60);
		assertTrue(activity.recLight.alpha < 1);
		touch(activity, activity.pads[2], true);
		// The pause makes the second note's time greater than zero, which the pattern below
		// requires.
		Thread.sleep(20);
		touch(activity, activity.pads[3], true);
		shadowOf(activity).clickMenuItem(R.string.record_record);

		File[] saved = new File(Environment.getExternalStorageDirectory(), "Drums").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("Record \\d{4}-\\d\\d-\\d\\d \\d\\d-\\d\\d-\\d\\d"));
		String notes = new String(Files.readAllBytes(saved[0].toPath()));
		// One "time;pad" line per hit, the first at 0, then a closing line with pad 0. For
		// example, "0;2\n25;3\n40;0".
		assertTrue(notes, notes.matches("0;2\n[1-9]\\d*;3\n\\d+;0"));
		idle(60);
		// After stop the light is back at full alpha and the record toggle is off.
		assertEquals(1f, activity.recLight.alpha, 0);
		assertFalse(activity.recordToggle.visible);
	}

	@Test
	public void aLessonShowsEachGroupUntilItIsHitAndEndsAtItsMarker() throws Exception {
		BaterieActivity activity = launch();
		RecordActivity records = openRecords(activity);

		// The lesson button closes the records screen and sets the recorder loading.
		records.lessonsList.getAdapter().getView(0, null, records.lessonsList).findViewById(R.id.buttonLesson).performClick();
		assertTrue(records.isFinishing());
		assertTrue(activity.recorder.isLoading());
		idle(3000);
		assertTrue(activity.recorder.isPlaying());
		// Starting this lesson sets the kick choice to 2, so pad 14 plays cowbell.ogg.
		assertEquals(2, Settings2.getKickTo());
		// The lesson turns on recording, which shows the record toggle.
		waitFor(() -> activity.recordToggle.visible);
		Thread.sleep(50);
		assertTrue(played("cowbell.ogg"));
		assertFalse(activity.marks[1].visible);

		idle(2000);
		// Each group's marks show together. The next group appears only after every pad in the
		// current one is hit, and pad 14 appears in every group.
		int[][] groups = {{1, 14}, {14}, {2, 14}, {1, 14}, {2, 14}};
		for (int[] group : groups) {
			for (int pad : group) {
				assertTrue(activity.marks[pad].visible);
			}
			for (int pad : group) {
				touch(activity, activity.pads[pad], true);
			}
		}
		// After the last group the lesson ends: loading stops and pad 14's mark is gone.
		assertFalse(activity.recorder.isLoading());
		assertFalse(activity.marks[14].visible);
	}

	@Test
	public void stopEndsARecordThatRepeatKeepsPlaying() throws Exception {
		// The record must still be playing 300 ms later, past its own 60 ms length, so it repeats;
		// Stop then has to end it.
		saveRecord("Beat", "0;2\n30;3\n60;0");
		BaterieActivity activity = launch();
		RecordActivity records = openRecords(activity);

		records.recordsList.performItemClick(null, 0, 0);
		idle(0);
		Thread.sleep(300);
		assertTrue(activity.recorder.isPlaying());
		assertTrue(activity.playToggle.visible);

		shadowOf(activity).clickMenuItem(R.string.menu_stop);
		assertFalse(activity.recorder.isPlaying());
		assertFalse(activity.playToggle.visible);
	}

	@Test
	public void backGoesHome() {
		BaterieActivity activity = launch();

		activity.onBackPressed();
		// Lets the posted exit message run.
		idle(0);

		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}
}
