/*
 * Covers the records screen opened from the drum screen. It checks the tabs for records, lessons,
 * loops and songs, renaming and deleting records, sort orders, the remembered tab, loop and song
 * playback through MediaPlayer shadows, and closing by a touch outside the panel. Songs come from
 * rows inserted into the shadow MediaStore before launch.
 */
package com.velvivan.music.drums;

import static com.velvivan.music.drums.TestSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordsScreenTest {

	/**
	 * Every MediaPlayer created while playableMedia is in effect, in creation order.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();

	private void playableMedia() {
		// Every source reports 2000 ms of audio so preparing a player succeeds. It must be set
		// before the player is created.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	/**
	 * Inserts a row into the MediaStore audio table, where the song list reads from.
	 */
	private static void addSong(String title, String artist) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Audio.Media.TITLE, title);
		values.put(MediaStore.Audio.Media.ARTIST, artist);
		RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
	}

	/**
	 * Builds a fresh row view for the position and reads one of its text views.
	 */
	private static String rowText(ListAdapter adapter, int position, int view) {
		return ((TextView) adapter.getView(position, null, null).findViewById(view)).getText().toString();
	}

	/**
	 * The records tab must be current before the edit button shows the per-row rename and delete
	 * buttons.
	 */
	private static void edit(RecordActivity records) {
		((TabHost) records.findViewById(R.id.tabhost)).setCurrentTab(0);
		records.editButton.performClick();
	}

	private static void editRow(RecordActivity records, int position, int button) {
		records.recordsList.getAdapter().getView(position, null, records.recordsList).findViewById(button).performClick();
	}

	private static void press(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		idle(0);
	}

	@Test
	public void aTappedRecordClosesTheScreenAndPlaysItOnceWithoutRepeat() throws Exception {
		// With repeat off the record ends, so waitFor below can return.
		setting("repeat", false);
		saveRecord("Beat", "0;2\n30;3\n60;0");
		BaterieActivity activity = launch();
		RecordActivity records = openRecords(activity);
		assertEquals("Beat", rowText(records.recordsList.getAdapter(), 0, R.id.textView));

		records.recordsList.performItemClick(null, 0, 0);
		assertTrue(records.isFinishing());
		idle(0);
		waitFor(() -> !activity.recorder.isPlaying());
		assertTrue(played("snare.ogg"));
		assertTrue(played("tom1.ogg"));
	}

	@Test
	public void renameIgnoresEmptyAndSameNamesAndRefusesUsedOnes() throws Exception {
		saveRecord("Beat", "0;2\n30;0");
		File other = saveRecord("Fill", "0;3\n30;0");
		RecordActivity records = openRecords(launch());
		edit(records);

		// Each rename acts on row 0, which is Beat until the last name. " " is blank and ignored,
		// and "BEAT" differs only in case and is ignored. "fill" clashes with Fill regardless of
		// case, so it is refused with a toast. "Groove" is accepted.
		for (String name : new String[] {" ", "BEAT", "fill", "Groove"}) {
			editRow(records, 0, R.id.buttonRename);
			((EditText) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).setText(name);
			press(DialogInterface.BUTTON_POSITIVE);
			if (name.equals("fill")) {
				assertEquals(records.getString(R.string.record_name_alredy_in_use), ShadowToast.getTextOfLatestToast());
			}
		}
		// After the rename the list is re-sorted, so Fill moves to row 0.
		assertArrayEquals(new String[] {"Fill", "Groove"}, records.records);
		assertTrue(other.exists());
		assertEquals("Fill", rowText(records.recordsList.getAdapter(), 0, R.id.textView));
	}

	@Test
	public void deleteAsksAndOnlyYesDeletes() throws Exception {
		File beat = saveRecord("Beat", "0;2\n30;0");
		RecordActivity records = openRecords(launch());
		edit(records);

		editRow(records, 0, R.id.buttonDelete);
		// The negative button must keep the file.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(beat.exists());

		editRow(records, 0, R.id.buttonDelete);
		press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(beat.exists());
		assertEquals(0, records.records.length);
	}

	@Test
	public void playHearsALessonOnceAfterItsCodeSetsPad14() throws Exception {
		BaterieActivity activity = launch();
		RecordActivity records = openRecords(activity);

		// The play button, unlike the lesson button, only plays: it sets the kick choice at once
		// and leaves the recorder not loading.
		records.lessonsList.getAdapter().getView(0, null, records.lessonsList).findViewById(R.id.buttonPlay).performClick();
		assertEquals(2, Settings2.getKickTo());
		assertTrue(activity.kickPads[2].getSprite().visible);
		idle(0);
		waitFor(() -> !activity.recorder.isPlaying());
		assertTrue(played("cowbell.ogg"));
		assertFalse(activity.recorder.isLoading());
	}

	@Test
	public void lessonsSortByNameOrStarsSongsByArtistOrTitleAndTheScreenOpensOnTheLastTab() {
		// Artist order puts Abba's "Zebra" first, and title order puts "Apple" first, so the two
		// sorts can be told apart.
		addSong("Zebra", "Abba");
		addSong("Apple", "Zappa");
		BaterieActivity activity = launch();

		RecordActivity records = openRecords(activity);
		ListAdapter lessons = records.lessonsList.getAdapter();
		assertEquals("Cowbell groove", rowText(lessons, 0, R.id.textView));
		// Two stars for this lesson's difficulty.
		assertEquals("\u2605\u2605", rowText(lessons, 0, R.id.summaryView));
		assertEquals("Abba", rowText(records.songsList.getAdapter(), 0, R.id.summaryView));
		assertEquals("Zebra", rowText(records.songsList.getAdapter(), 0, R.id.textView));

		((TabHost) records.findViewById(R.id.tabhost)).setCurrentTab(3);
		records.closeButton.performClick();
		// The sort settings are changed while the screen is closed, so the next open must reread
		// them.
		Settings2.setLessonsSortedByDifficulty(true);
		Settings2.setSongsSortedByArtist(false);
		records = openRecords(activity);
		// The tab that was current at close is restored on the next open.
		assertEquals(3, ((TabHost) records.findViewById(R.id.tabhost)).getCurrentTab());
		assertEquals("Rock basics", rowText(records.lessonsList.getAdapter(), 0, R.id.textView));
		assertEquals("Apple", rowText(records.songsList.getAdapter(), 0, R.id.textView));
	}

	@Test
	public void aTappedLoopRepeatsAtTheLoopsVolumeUntilStop() {
		playableMedia();
		BaterieActivity activity = launch();
		// Set after launch and before the screen opens. The test expects a left volume of 0.55 for
		// this value.
		Settings2.setLoopsVolume(45);
		RecordActivity records = openRecords(activity);
		assertEquals("Funk.ogg", rowText(records.loopsList.getAdapter(), 0, R.id.textView));

		records.loopsList.performItemClick(null, 1, 1);
		MediaPlayer player = players.get(0);
		assertTrue(player.isPlaying());
		// Loops repeat until stopped.
		assertTrue(player.isLooping());
		assertEquals(0.55f, shadowOf(player).getLeftVolume(), 0.001f);
		assertTrue(activity.playToggle.visible);

		// The drum screen's stop also stops a playing loop.
		activity.recorder.stopAndSave();
		assertFalse(player.isPlaying());
	}

	@Test
	public void aTappedSongPlaysFromTheMediaLibraryAtTheLoopsVolume() {
		addSong("Song", "Band");
		playableMedia();
		BaterieActivity activity = launch();
		RecordActivity records = openRecords(activity);

		records.songsList.performItemClick(null, 0, 0);
		assertTrue(records.isFinishing());
		assertTrue(players.get(0).isPlaying());
		// A song, unlike a loop, plays once. With no volume set in this test, the expected left
		// volume is 0.8.
		assertFalse(players.get(0).isLooping());
		assertEquals(0.8f, shadowOf(players.get(0)).getLeftVolume(), 0.001f);
		assertTrue(activity.recorder.isSongPlaying());
	}

	@Test
	public void aTouchOutsideThePanelClosesTheScreenAndClearsRecording() {
		RecordActivity records = openRecords(launch());
		// Opening the screen through the helper sets the static flag.
		assertTrue(BaterieActivity.recording);
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);

		// A touch on the white panel keeps the screen open; only the transparent area around it
		// closes the screen and clears the flag.
		records.whiteLayout.dispatchTouchEvent(touch);
		assertFalse(records.isFinishing());
		records.transparentLayout.dispatchTouchEvent(touch);
		assertTrue(records.isFinishing());
		assertFalse(BaterieActivity.recording);
	}
}
