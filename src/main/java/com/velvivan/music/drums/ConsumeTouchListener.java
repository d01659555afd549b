/*
 * Touch handler that returns true for every event, so each touch counts as handled and the view's
 * own touch handling does not run; the activity is only stored.
 */
package com.velvivan.music.drums;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener
{
	final Activity activity;

	ConsumeTouchListener(final Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event)
	{
		return true;
	}
}
