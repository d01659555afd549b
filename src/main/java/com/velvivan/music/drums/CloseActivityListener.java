package com.velvivan.music.drums;

import android.app.Activity;
import android.view.View;

class CloseActivityListener implements View.OnClickListener {

	final Activity activity;

	CloseActivityListener(final Activity activity) {
		this.activity = activity;
	}

	/**
	 * Any click finishes the screen, whichever view was clicked.
	 */
	@Override
	public void onClick(final View v){
		this.activity.finish();
	}

}
