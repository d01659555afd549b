/*
 * Builds and shows the about dialog. It reads the installed version name and puts it, with a
 * credit line and a web address, into a linked message. An OK button dismisses the dialog, and a
 * share button passes localized strings and the context to ShareListener.
 */
package com.velvivan.music.drums;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

public class AboutDialog {

	public static void show(Context context) {
		// Stays empty if the package lookup throws NameNotFoundException or returns null, so the
		// message then shows the label with nothing after the colon.
		String versionName = "";
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if(packageInfo != null){
				versionName = packageInfo.versionName;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// The dialog is created from an empty builder and set up directly, so the title, message,
		// icon and buttons are all applied to the dialog before show.
		AlertDialog alertDialog = builder.create();

		alertDialog.setTitle(R.string.app_name);
		String version = context.getResources().getText(R.string.sobre_version).toString();
		String share = context.getResources().getText(R.string.sobre_share).toString();
		String check = context.getResources().getText(R.string.sobre_check_the_app).toString();
		String forAn = context.getResources().getText(R.string.sobre_for_android).toString();
		String shareWith = context.getResources().getText(R.string.sobre_share_with).toString();
		SpannableString text = new SpannableString(version + ": " + versionName + "\n\u00a9 Jane Doe\nwww.drumkit.example");
		// Turns each web address in the text into a clickable span; the spans only respond to taps
		// once the movement method below is set.
		Linkify.addLinks(text, Linkify.WEB_URLS);
		alertDialog.setMessage(text);
		alertDialog.setIcon(R.drawable.ic_launcher);
		alertDialog.setButton("OK", new DismissListener());
		// ShareListener keeps the context and the three share strings and builds its message only
		// when the button is pressed.
		alertDialog.setButton2(share, new ShareListener(check, context, forAn, shareWith));
		alertDialog.show();

		//Make the textview clickable. Must be called after show()
		((TextView)alertDialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
	}

}
