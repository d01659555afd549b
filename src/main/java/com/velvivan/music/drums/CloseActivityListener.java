package com.velvivan.music.drums;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {

	final SetupActivity activity;

	CloseActivityListener(final SetupActivity activity) {
		this.activity = activity;
	}

	/**
	 * Any click finishes the setup screen, whichever view was clicked.
	 */
	@Override
	public void onClick(final View v){
		this.activity.finish();
	}

}
