/*
 * Reuses the dialog shell to list preference labels, which are read from string resources and
 * passed with a row layout to PreferencesAdapter. It records the immersive-mode setting when
 * created. When the activity stops with that setting changed, it starts the app's launch intent
 * with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.velvivan.music.drums;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PreferencesActivity extends DialogActivity
{

	/**
	 * A raw List of label strings, in the order they are added in onCreate.
	 */
	List menuItems = new ArrayList();
	private boolean initialSetting;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// This snapshot is taken after the base setup and is compared with the current value in
		// onStop.
		initialSetting = Settings2.isImmersiveMode();
		
		// Customise views for the Preference Activity.
		titleText.setText(R.string.menu_preferences);
		
		editButton.setEnabled(false);
		// Assumes the edit button's parent is a LinearLayout; any other parent type makes this
		// cast throw.
		LinearLayout editButtonGroup = (LinearLayout) editButton.getParent();
	    editButtonGroup.removeView(editButton);

		// Build the preferences.
		menuItems.add(getResources().getText(R.string.preferences_animation)
				.toString());
		menuItems
				.add(getResources().getText(R.string.preferences_repeat).toString());
		menuItems
				.add(getResources().getText(R.string.preferences_vibrate).toString());
		menuItems
				.add(getResources().getText(R.string.preferences_rimshot).toString());
		menuItems
				.add(getResources().getText(R.string.preferences_drums_volume).toString());
		menuItems
				.add(getResources().getText(R.string.preferences_loops_volume).toString());
		// The immersive-mode entry exists only on KitKat and later, so the list holds six labels
		// on older systems and seven on newer ones.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			menuItems.add(getResources().getText(R.string.preferences_immersive_mode).toString());
		}

		PreferencesAdapter rowAdapter = new PreferencesAdapter(
				PreferencesActivity.this, PreferencesActivity.this,
				R.layout.preferences_row, menuItems);
		listView.setAdapter(rowAdapter);
	}

	@Override
	public void onStop() {
		super.onStop();
		// onStop can run many times. Each time, the current value is compared with the snapshot
		// from onCreate, so the restart repeats while the two differ.
		if (initialSetting != Settings2.isImmersiveMode()) {
			Intent restartIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
			restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(restartIntent);
		}
	}
}
