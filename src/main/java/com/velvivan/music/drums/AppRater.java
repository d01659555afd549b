/*
 * Decides on each call whether to show a rate-the-app dialog, keeping a launch count and a
 * first-launch time in a private preferences file named after the package. The dialog appears once
 * the count reaches five and two days have passed since the first recorded launch, unless the
 * dontshow or rateclicked flag is set. The dialog's buttons get the same editor, so their choices
 * land in that same file.
 */
package com.velvivan.music.drums;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class AppRater {
	public static void maybeShowRatePrompt(final Context mContext) {
		
		final SharedPreferences prefs = mContext.getSharedPreferences(
				mContext.getPackageName() + ".apprater", Context.MODE_PRIVATE);

		if (prefs.getBoolean("dontshow", false) == true) {
			return;
		}

		if (prefs.getBoolean("rateclicked", false) == true) {
			return;
		}

		
		final Editor editor = prefs.edit();


		long launch_count = prefs.getLong("launch_count", 0);
		long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);

		
		// The count is raised and stored before the threshold test, so the fifth call is the first
		// that can show the dialog.
		launch_count++;
		editor.putLong("launch_count", launch_count);

		
		// Zero means no first launch has been recorded yet, so the first call stamps the current
		// time and later calls keep it.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Wait at least n days before opening
		if (launch_count >= 5) {
			if (System.currentTimeMillis() >= date_firstLaunch
					+ (2 * 24 * 60 * 60 * 1000)) {
				showRateDialog(mContext, editor);
			}
		}

		// The count and first-launch time are committed whether or not the dialog was shown;
		// dialog.show() does not wait for a button press.
		editor.commit();
	}

		private static void showRateDialog(final Context mContext, final Editor editor) {

			String appName = mContext.getString(R.string.app_name);
			String msg1 = String.format(mContext.getString(R.string.rate), appName);
			String msg2 = String.format(mContext.getString(R.string.rate_message), appName);
			String msg3 = mContext.getString(R.string.rate_later);
			String msg4 = mContext.getString(R.string.rate_cancel);
			

			final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
			dialog.setTitle(msg1);
			dialog.setMessage(msg2);
			dialog.setIcon(R.drawable.ic_launcher);

			

			
			dialog.setButton(msg1, new RateClickListener(editor, mContext));

			
			
				// The later button does nothing, so the same prompt can appear again on a later
				// call.
				dialog.setButton2(msg3, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
					
				});
			
			
			dialog.setButton3(msg4, new Dialog.OnClickListener() {

				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					
					// With dontshow set, every later call returns at the first check.
					editor.putBoolean("dontshow", true);
					editor.commit();
				}
				
				
			});

			dialog.show();
		}
	}
