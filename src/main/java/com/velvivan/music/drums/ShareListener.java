/*
 * Share button handler that sends a plain-text message through the system chooser, built from the
 * strings AboutDialog passes in.
 */
package com.velvivan.music.drums;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class ShareListener implements DialogInterface.OnClickListener {
	final String check;
	final Context context;
	final String forAn;
	final String shareWith;

	ShareListener(final String check, final Context context, final String forAn, final String shareWith) {
		this.check = check;
		this.context = context;
		this.forAn = forAn;
		this.shareWith = shareWith;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		// The text joins check, the app name, forAn and this package's store link with single
		// spaces; for example "Check out", "Drums" and "for Android" give "Check out Drums for
		// Android" followed by the link.
		sendIntent.putExtra(Intent.EXTRA_TEXT, this.check+" "+this.context.getText(R.string.app_name)+" "+this.forAn+" https://play.google.com/store/apps/details?id="+this.context.getPackageName());
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, this.context.getString(R.string.app_name));
		// The chooser title is shareWith followed by a colon.
		this.context.startActivity(Intent.createChooser(sendIntent, this.shareWith+":"));
	}
}
