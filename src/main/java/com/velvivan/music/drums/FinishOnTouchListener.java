package com.velvivan.music.drums;

import android.view.MotionEvent;
import android.view.View;

class FinishOnTouchListener implements View.OnTouchListener {

	final SetupActivity activity;

	FinishOnTouchListener(final SetupActivity activity) {
		this.activity = activity;
	}

	/**
	 * Finishes on any touch event, even a move; returning false leaves it unconsumed.
	 */
	@Override
	public boolean onTouch(final View v, final MotionEvent event){
		this.activity.finish();
		return false;
	}

}
