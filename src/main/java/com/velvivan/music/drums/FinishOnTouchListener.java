/*
 * Finishes the activity on any touch event and returns false, so the event stays unconsumed and
 * the view's own handling still runs.
 */
package com.velvivan.music.drums;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

class FinishOnTouchListener implements View.OnTouchListener {

	final Activity activity;

	FinishOnTouchListener(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event){
		this.activity.finish();
		return false;
	}

}
