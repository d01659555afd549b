/*
 * Drives the drum app's settings under Robolectric: the setup screen, the preferences list, the
 * about dialog and the rate prompt. A menu click only records an intent, which TestSteps.next
 * opens as the next screen, while dialogs are reached through ShadowAlertDialog. Each result is
 * checked where the app keeps it: shared preferences, Settings2, pad visibility and recorded
 * playbacks.
 */
package com.velvivan.music.drums;

import static com.velvivan.music.drums.TestSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

	/**
	 * Clicks a button of the latest dialog, then runs the main-looper tasks already due so that
	 * whatever the click posts is done; with no dialog shown, the lookup gives null and this
	 * throws.
	 */
	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle(0);
	}

	@Test
	public void setupStoresEachChoiceInColourAndTheNextHitPlaysIt() {
		BaterieActivity activity = launch();
		shadowOf(activity).clickMenuItem(R.string.setup_title);
		SetupActivity setup = next(activity, SetupActivity.class);
		// A colour filter marks a choice not taken: kick starts plain and cowbell starts tinted.
		assertNull(setup.kickButton.getColorFilter());
		assertNotNull(setup.cowbellButton.getColorFilter());

		setup.cowbellButton.performClick();
		setup.stackButton.performClick();
		setup.chinaButton.performClick();
		assertNull(setup.cowbellButton.getColorFilter());
		assertNotNull(setup.kickButton.getColorFilter());
		assertNotNull(setup.splashButton.getColorFilter());
		// Once cowbell, stack and china are chosen, kick2to reads 2 in the package's preferences
		// file, under a key made of the package, a dot and the name.
		assertEquals(2, activity.getSharedPreferences(PACKAGE, 0).getInt(PACKAGE + ".kick2to", 0));
		assertTrue(activity.kickPads[2].getSprite().visible);
		// Hits at the pads' opaque centres, in the drum screen that stayed open, must play the
		// newly chosen samples.
		touch(activity, activity.pads[14], true);
		touch(activity, activity.pads[9], true);
		touch(activity, activity.pads[8], true);
		assertTrue(played("cowbell.ogg") && played("stack.ogg") && played("china.ogg"));

		// Choosing kick again swaps the tints back, and Settings2 then reports 0.
		setup.kickButton.performClick();
		assertNull(setup.kickButton.getColorFilter());
		assertNotNull(setup.cowbellButton.getColorFilter());
		assertEquals(0, Settings2.getKickTo());
	}

	@Test
	public void preferencesShowSevenRowsAndStoreAToggleAndAVolume() {
		BaterieActivity activity = launch();
		shadowOf(activity).clickMenuItem(R.string.menu_preferences);
		PreferencesActivity preferences = next(activity, PreferencesActivity.class);
		// getView with a null convertView builds a fresh row whose controls already act on their
		// settings.
		ListView list = preferences.listView;
		ListAdapter rows = list.getAdapter();
		assertEquals(7, rows.getCount());

		// Row 3, rimshot, is off by default; turning it on shows pad 15 at once.
		CheckBox rimshot = rows.getView(3, null, list).findViewById(R.id.checkBox);
		assertFalse(rimshot.isChecked());
		rimshot.performClick();
		assertTrue(Settings2.isRimshot());
		assertTrue(activity.pads[15].getSprite().visible);

		// Row 4, drum volume, starts at 90; at 45 the next snare hit on pad 2 plays at left volume
		// 0.55.
		SeekBar drums = rows.getView(4, null, list).findViewById(R.id.seekBar);
		assertEquals(90, drums.getProgress());
		drums.setProgress(45);
		touch(activity, activity.pads[2], true);
		assertEquals(0.55f, playbacks("snare.ogg").get(0).leftVolume, 0.001f);

		preferences.closeButton.performClick();
		assertTrue(preferences.isFinishing());
	}

	@Test
	public void changingImmersiveModeRelaunchesTheAppWhenPreferencesStop() {
		BaterieActivity activity = launch();
		shadowOf(activity).clickMenuItem(R.string.menu_preferences);
		// Built with its own controller rather than TestSteps.next, because the test must pause
		// and stop this screen itself.
		ActivityController<PreferencesActivity> controller = Robolectric.buildActivity(PreferencesActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup();
		PreferencesActivity preferences = controller.get();

		CheckBox immersive = preferences.listView.getAdapter().getView(6, null, preferences.listView).findViewById(R.id.checkBox);
		assertTrue(immersive.isChecked());
		immersive.performClick();
		assertFalse(Settings2.isImmersiveMode());
		// Stopping the screen after immersive mode has changed is what starts the drum activity
		// again.
		controller.pause().stop();

		Intent relaunch = shadowOf(preferences).getNextStartedActivity();
		assertEquals(BaterieActivity.class.getName(), relaunch.getComponent().getClassName());
	}

	@Test
	public void aboutShowsTheVersionAndSharesTheStoreLink() {
		BaterieActivity activity = launch();
		shadowOf(activity).clickMenuItem(R.string.menu_about);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(about).getMessage().toString().startsWith("Version: 1.0\n"));

		// The negative button shares: it starts a chooser around a send intent whose text ends
		// with the package's store page address.
		press(DialogInterface.BUTTON_NEGATIVE);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://play.google.com/store/apps/details?id=com.velvivan.music.drums"));
	}

	@Test
	public void theRatePromptComesOnTheFifthLaunchTwoDaysOnAndItsButtonsStopItOrNot() {
		SharedPreferences rater = RuntimeEnvironment.getApplication().getSharedPreferences(PACKAGE + ".apprater", 0);
		// A launch count of 3 makes the next two launches the fourth and fifth; a first launch of
		// now holds the prompt back, since two days have not passed.
		rater.edit().putLong("launch_count", 3).putLong("date_firstlaunch", System.currentTimeMillis()).commit();
		launch();
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Three days, 3 × 86,400,000 = 259,200,000 ms, puts the first launch past the wait.
		rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000).commit();
		launch();
		// Negative keeps the prompt on; reset forgets earlier dialogs, so later lookups see only
		// what the next launch shows.
		press(DialogInterface.BUTTON_NEGATIVE);
		ShadowAlertDialog.reset();
		launch();
		press(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(rater.getBoolean("dontshow", false));
		ShadowAlertDialog.reset();
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		rater.edit().remove("dontshow").commit();
		BaterieActivity activity = launch();
		// Positive stores rateclicked, opens the market page and finishes the drum screen.
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(rater.getBoolean("rateclicked", false));
		assertEquals("market://details?id=com.velvivan.music.drums", shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(activity.isFinishing());
	}
}
