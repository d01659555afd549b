/*
 * Static helpers around DownloadPanel and the app's exit flow. showAd or initBeginNormal must run
 * first, because exitApp and goHome use the activity they store. The rate helpers open this
 * package's store page and then finish the caller. exitHandler lets any message on its looper
 * trigger goHome.
 */
package com.velvivan.music.drums;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.deviceinfo.DownloadPanel;

/**
 * 退出工具帮助类
 */
public class GameExitHelper {

	/**
	 * Set only by showAd or initBeginNormal; exitApp and goHome need one of them to have run
	 * first.
	 */
	static Activity sActivity; // 主界面传入

	/**
	 * 退出应用
	 */
	public static void exitApp() {
		// finish runs first, then System.exit(0) ends the whole process, so nothing after this
		// call runs.
		sActivity.finish();
		System.exit(0);
	}

	public static void showAd(final Activity context) {
		sActivity = context;
		DownloadPanel.showPopup(sActivity,
				763,
				3,
				"更多精品游戏",
				3,
				true);
		
	}

	public static void initBeginNormal(Activity context) {
		sActivity = context;
		// Unlike showAd, this calls DownloadPanel.init on the activity before showing the same
		// popup.
		DownloadPanel.init(sActivity);
		DownloadPanel.showPopup(context, 763, 3, "更多精品游戏", 3, true); 
	} 
	
	/**
	 * 评分，将会关闭当前Activity
	 */
	public static void rateApp(Activity context) {
		Intent rate = new Intent(Intent.ACTION_VIEW);
		rate.setData(Uri.parse("market://details?id=" + context.getPackageName()));
		// If no app handles the market scheme, startActivity throws ActivityNotFoundException and
		// the activity is not finished.
		context.startActivity(rate);
		context.finish();
	}

	/**
	 * 评分，将会关闭当前Activity
	 */
	public static void rateApp(Context context) {
		// The context must be an Activity; any other Context passes startActivity and then fails
		// the cast with ClassCastException.
		Intent rate = new Intent(Intent.ACTION_VIEW);
		rate.setData(Uri.parse("market://details?id=" + context.getPackageName()));
		context.startActivity(rate);
		((Activity)context).finish();
	}

	public static void showBanner(final Activity context) {
		DownloadPanel.showBanner(context, 5, "更多精品游戏", 1);
	}

	/**
	 * 若面板未处理退出，则回到手机桌面
	 */
	public static void goHome() {
		// The home screen is launched only when handleExit returns false; NEW_TASK lets the home
		// intent start its own task.
		if(!DownloadPanel.handleExit(sActivity, null)){
			Intent home = new Intent(Intent.ACTION_MAIN);
			home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			home.addCategory(Intent.CATEGORY_HOME);
			sActivity.startActivity(home);
		}
	}
	
	public static void dismissWM() {
		DownloadPanel.dismissWindow();
	}
 
	/**
	 * Every message, whatever its what value, calls goHome. The no-argument Handler binds to the
	 * looper of the thread that first loads this class.
	 */
	public static Handler exitHandler = new Handler() {
		public void handleMessage(Message msg) {
			goHome();
		}
	};
}
