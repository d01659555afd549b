/*
 * onCreate loads Settings2, works out the scale from the 800 by 480 layout to the real screen,
 * builds the pads, hit marks and lights, and then creates the sound kit, recorder and ad
 * controller. It ends by calling onStateChanged once, so the sprites match the settings from the
 * start. Pads and the recorder report back through the GameCallback methods. onPadHit runs the
 * flash, onPadPlayed clears the mark, records the note and vibrates, and onPlaybackNote only
 * sounds a pad. The static recording flag is shared with RecordActivity so the records screen is
 * opened only once at a time.
 */
package com.velvivan.music.drums;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import org.anddev.andengine.d.e.b;

/**
 * The drum screen: fifteen pads on a reference layout scaled to the screen, the REC light and the
 * record and play toggles, with the other controls in the options menu.
 */
public class BaterieActivity extends org.anddev.andengine.g.a.c implements GameCallback {

	/** The reference layout that pads and lights are placed on. */
	private static final float LAYOUT_WIDTH = 800, LAYOUT_HEIGHT = 480, PAD_SIZE = 140;

	/**
	 * Each string id serves as both the menu item id and its title. Array order is menu order, and
	 * onOptionsItemSelected switches on the same ids, so a new entry also needs a case there.
	 */
	private static final int[] MENU = {R.string.record_record, R.string.menu_stop, R.string.record_records, R.string.setup_title,
			R.string.menu_preferences, R.string.menu_about, R.string.menu_remove_ads, R.string.menu_exit};

	/**
	 * Set while the records screen is open over the drum screen, so it is opened once; RecordActivity
	 * clears it when it closes without a pick, and the drum screen when it comes back.
	 */
	static boolean recording;

	/**
	 * Region slots 1 to 13 hold the images of pads 1 to 13. Slot 15 is the rimshot pad, and slots
	 * 14, 16 and 17 are the other images pad 14 can show. Slots 18 to 21 are the REC light, the
	 * two toggles and the hit mark.
	 */
	final TextureHolder textures = new TextureHolder();
	/** Pads 1 to 15 by index; pad 14 is shown by the one of kickPads that Settings2.getKickTo chooses. */
	final DrumPad[] pads = new DrumPad[16];
	/**
	 * Four pads share index 14 and the spot 490,330. onStateChanged passes true to at most one of
	 * their sprites, picked by Settings2.getKickTo from 0 to 3.
	 */
	final DrumPad[] kickPads = new DrumPad[4];
	/** The marks that show which pads a lesson wants hit, by pad index. */
	final b[] marks = new b[16];
	b recLight, recordToggle, playToggle;

	SoundManager drumKit;
	RecorderManager recorder;
	AdController adController;

	/**
	 * Multipliers from reference-layout units to screen pixels, set once in onCreate and used by
	 * addSprite.
	 */
	private float scaleX, scaleY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run first: AdController, onResume and onStateChanged all read Settings2.
		Settings2.load(getSharedPreferences(getPackageName(), MODE_PRIVATE), this);

		DisplayMetrics screen = getResources().getDisplayMetrics();
		// Example: on a 1280 by 720 screen, scaleX is 1280 / 800 = 1.6 and scaleY is 720 / 480 =
		// 1.5. The two axes scale separately, so pads can stretch.
		scaleX = screen.widthPixels / LAYOUT_WIDTH;
		scaleY = screen.heightPixels / LAYOUT_HEIGHT;
		DrumPad.setScaleX(scaleX);
		DrumPad.setScaleY(scaleY);
		// Zero offsets, since the layout is scaled to cover the whole screen rather than
		// letterboxed.
		DrumPad.setOffsetX(0);
		DrumPad.setOffsetY(0);

		// The kit is created before it is handed to DrumPad, and before any pad below is built.
		drumKit = new SoundManager(this, this);
		DrumPad.setDrumKit(drumKit);
		DrumPad.setListener(this);

		textures.setRegionOne(region(R.drawable.kick));
		textures.setRegionTwo(region(R.drawable.snare));
		textures.setRegionThree(region(R.drawable.tom1));
		textures.setRegionFour(region(R.drawable.tom2));
		textures.setRegionFive(region(R.drawable.tom3));
		textures.setRegionSix(region(R.drawable.floor));
		textures.setRegionSeven(region(R.drawable.crash1));
		textures.setRegionEight(region(R.drawable.crash));
		textures.setRegionNine(region(R.drawable.splash));
		textures.setRegionTen(region(R.drawable.ride));
		textures.setRegionEleven(region(R.drawable.openhh));
		textures.setRegionTwelve(region(R.drawable.closehh));
		textures.setRegionThirteen(region(R.drawable.sine));
		textures.setRegionFourteen(region(R.drawable.block));
		textures.setRegionFifteen(region(R.drawable.rimshot));
		textures.setRegionSixteen(region(R.drawable.cowbell));
		textures.setRegionSeventeen(region(R.drawable.tambourine));
		textures.setRegionEighteen(region(R.drawable.rec_light));
		textures.setRegionNineteen(region(R.drawable.record_toggle));
		textures.setRegionTwenty(region(R.drawable.play_toggle));
		textures.setRegionTwentyOne(region(R.drawable.hit_mark));

		// Columns sit at 10, 170, 330, 490 and 650 and rows at 10, 170 and 330. With 140-unit
		// pads, each pad leaves a 20-unit gap before the next: a 5 by 3 grid on the 800 by 480
		// layout.
		addPad(textures.getRegionSeven(), 7, 10, 10);
		addPad(textures.getRegionNine(), 9, 170, 10);
		addPad(textures.getRegionThirteen(), 13, 330, 10);
		addPad(textures.getRegionTen(), 10, 490, 10);
		addPad(textures.getRegionEight(), 8, 650, 10);
		addPad(textures.getRegionEleven(), 11, 10, 170);
		addPad(textures.getRegionThree(), 3, 170, 170);
		addPad(textures.getRegionFour(), 4, 330, 170);
		addPad(textures.getRegionFive(), 5, 490, 170);
		addPad(textures.getRegionSix(), 6, 650, 170);
		addPad(textures.getRegionTwelve(), 12, 10, 330);
		addPad(textures.getRegionTwo(), 2, 170, 330);
		addPad(textures.getRegionOne(), 1, 330, 330);
		// addPad stores each of these four in pads[14] in turn, so pads[14] ends up as
		// kickPads[3]. Its sprite, at the same spot and size, is what the pad 14 mark is placed
		// from.
		kickPads[0] = addPad(textures.getRegionOne(), 14, 490, 330);
		kickPads[1] = addPad(textures.getRegionFourteen(), 14, 490, 330);
		kickPads[2] = addPad(textures.getRegionSixteen(), 14, 490, 330);
		kickPads[3] = addPad(textures.getRegionSeventeen(), 14, 490, 330);
		addPad(textures.getRegionFifteen(), 15, 650, 330);

		// Starts at 1 because pads[0] is never set. marks[0] stays null.
		for (int i = 1; i < marks.length; i++) {
			b pad = pads[i].getSprite();
			// Example: a 140-wide pad at 170 gives a mark offset 46.7 in and 46.7 wide, one third
			// of the pad each way.
			marks[i] = new b(pad.x + pad.width / 3, pad.y + pad.height / 3, pad.width / 3, pad.height / 3, textures.getRegionTwentyOne());
			marks[i].a(false);
			attach(marks[i]);
		}

		// Row one ends at 10 + 140 = 150 and row two starts at 170, so these 16-high lights at 152
		// fit in the gap.
		recordToggle = addSprite(textures.getRegionNineteen(), 330, 152);
		recLight = addSprite(textures.getRegionEighteen(), 380, 152);
		playToggle = addSprite(textures.getRegionTwenty(), 430, 152);

		// Needs the three light sprites, so it comes after they are made.
		recorder = new RecorderManager(this, recLight, this, getAssets(), recordToggle, playToggle);

		adController = new AdController(this);
		AppRater.maybeShowRatePrompt(this);
		GameExitHelper.initBeginNormal(this);

		// Last, because it reads kickPads, pads[15], both toggles and the recorder, all of which
		// must exist by now.
		onStateChanged();
	}

	private org.anddev.andengine.opengl.c.c.b region(int drawable) {
		return new org.anddev.andengine.opengl.c.c.b(BitmapFactory.decodeResource(getResources(), drawable));
	}

	/**
	 * A second pad with the same index replaces the earlier one in pads. Its sprite stays
	 * attached, which is what lets the four kick pads coexist.
	 */
	private DrumPad addPad(org.anddev.andengine.opengl.c.c.b region, int index, float x, float y) {
		DrumPad pad = new DrumPad(region, index, x, y, PAD_SIZE, PAD_SIZE);
		attach(pad.getSprite());
		pads[index] = pad;
		return pad;
	}

	/** A light 40 by 16 on the reference layout. */
	private b addSprite(org.anddev.andengine.opengl.c.c.b region, float x, float y) {
		// Example: with scale 1.6 by 1.5, the REC light at 380,152 lands at 608,228 and is 64 by
		// 24 pixels.
		b sprite = new b(x * scaleX, y * scaleY, 40 * scaleX, 16 * scaleY, region);
		attach(sprite);
		return sprite;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		for (int label : MENU) {
			menu.add(Menu.NONE, label, Menu.NONE, label);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.string.record_record:
			onRecord();
			break;
		case R.string.menu_stop:
			recorder.stopAndSave();
			break;
		case R.string.record_records:
			// The flag stops a second tap from opening another records screen before
			// RecordActivity or onResume clears it.
			if (!recording) {
				recording = true;
				recorder.openRecordScreen();
			}
			break;
		case R.string.setup_title:
			startActivity(new Intent(this, SetupActivity.class));
			break;
		case R.string.menu_preferences:
			startActivity(new Intent(this, PreferencesActivity.class));
			break;
		case R.string.menu_about:
			AboutDialog.show(this);
			break;
		case R.string.menu_remove_ads:
			adController.removeAds();
			break;
		case R.string.menu_exit:
			onExit();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Back goes home unless the "more games" panel takes the exit.
	 */
	@Override
	public void onBackPressed() {
		// Back only posts message 0. What follows is up to that handler; DrumScreenTest sees the
		// home screen started after the message runs.
		GameExitHelper.exitHandler.sendEmptyMessage(0);
	}

	// GameCallback's onPause, onResume and onRestart are the Activity's own, made public.
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Coming back to this screen means the records screen is gone, so the flag is cleared for
		// the next open.
		recording = false;
		// The immersive flags exist only from KitKat on, so older devices skip this. It is
		// reapplied on every resume, so a setting changed elsewhere takes effect here.
		if (Settings2.isImmersiveMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onPadPlayed(int pad) {
		// The mark is cleared before the note reaches the recorder, so a lesson step can queue its
		// next mark through onNoteQueued without this line hiding it.
		marks[pad].a(false);
		recorder.recordNote(pad);
		recorder.removeNote(pad);
		if (Settings2.isVibrate()) {
			((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(30);
		}
	}

	/**
	 * A pad was hit: it flashes when Animation is on.
	 */
	@Override
	public void onPadHit(b sprite) {
		if (Settings2.isAnimated()) {
			// FlashEndAction runs after 0.1 s and undoes this. DrumScreenTest sees the pad at
			// alpha 0.5, then back at 1 after 100 ms.
			sprite.c(0.5f);
			t().a(new org.anddev.andengine.c.b.b.b(0.1f, new FlashEndAction(this, sprite)));
		}
	}

	@Override
	public void onSettingsChanged() {
		onStateChanged();
	}

	/**
	 * A lesson wants this pad hit: its mark shows until it is.
	 */
	@Override
	public void onNoteQueued(int pad) {
		marks[pad].a(true);
	}

	@Override
	public void onExit() {
		GameExitHelper.exitApp();
	}

	@Override
	public void onRecord() {
		// One menu entry toggles recording: a second press stops the recorder and saves.
		if (recorder.isRecording()) {
			recorder.stopAndSave();
		} else {
			recorder.startRecording();
		}
	}

	@Override
	public void onShowAds() {
		// Reads the stored flag again, so this must be called after the purchase result has been
		// saved to Settings2.
		adController.setAdsVisible(!Settings2.isRkAdl());
	}

	/**
	 * Brings the screen in line with the settings and the recorder: pad 14's image for the kick
	 * choice, the rimshot pad, and the record and play toggles.
	 */
	@Override
	public void onStateChanged() {
		for (int i = 0; i < kickPads.length; i++) {
			// Exactly one kick sprite gets true when getKickTo is 0 to 3. Any other value leaves
			// all four false.
			kickPads[i].getSprite().a(Settings2.getKickTo() == i);
		}
		pads[15].getSprite().a(Settings2.isRimshot());
		recordToggle.a(recorder.isRecording());
		// The play toggle covers both record playback and a library song.
		playToggle.a(recorder.isPlaying() || recorder.isSongPlaying());
	}

	/**
	 * A note of a playing record.
	 */
	@Override
	public void onPlaybackNote(int pad) {
		// Playback only sounds the pad. Unlike onPadPlayed, it does not record, clear marks or
		// vibrate, so a played-back record does not record itself again.
		drumKit.playSound(pad);
	}
}
