/*
 * Stores false for splash-to-stack, so pad 9 plays splash, then grays that pair of buttons and
 * clears the splash button's filter.
 */
package com.velvivan.music.drums;

import android.view.View;

class TogglePadOffListener implements View.OnClickListener
{

	final SetupActivity activity;

	TogglePadOffListener(final SetupActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View v)
	{
		Settings2.setSplashToStack(false);
		this.activity.grayscaleSplashStack();
		this.activity.splashButton.setColorFilter(null);
	}

}
