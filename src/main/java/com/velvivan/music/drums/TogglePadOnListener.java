/*
 * Stores true for splash-to-stack, so pad 9 plays stack, then grays that pair of buttons and
 * clears the stack button's filter.
 */
package com.velvivan.music.drums;

import android.view.View;

class TogglePadOnListener implements View.OnClickListener
{

	final SetupActivity activity;

	TogglePadOnListener(final SetupActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View v)
	{
		Settings2.setSplashToStack(true);
		this.activity.grayscaleSplashStack();
		this.activity.stackButton.setColorFilter(null);
	}

}
