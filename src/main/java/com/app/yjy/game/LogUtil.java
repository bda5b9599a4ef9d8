/*
 * Writes the game's log lines under one fixed tag, shows toasts and a timed splash dialog, and
 * reads on/off switches from the app's manifest meta-data. The two long log methods only join
 * their arguments into one key = value line and pass it to showLog. Anything that reads the log,
 * such as the tests filtering on tag OneNineGame, therefore depends on their exact wording and
 * order. The meta-data switches share isSet, which asks the PackageManager on every call and keeps
 * no state. The splash dialog leaves its own dismissal to the main looper, so the caller returns
 * at once.
 */
package com.app.yjy.game;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.obveza.mfslz.guopan.R;

/**
 * Logging, toasts, the splash dialog and the boolean settings that the manifest's meta-data holds.
 */
public class LogUtil {
	/**
	 * Every log method here writes under this tag, and CardActivityTest and ReportTest read their
	 * expected lines back by it, so renaming it breaks them.
	 */
	private static final String TAG = "OneNineGame";

	public static void showLog(String msg) {
		Log.d(TAG, msg);
	}

	public static void showLogError(String msg) {
		Log.e(TAG, msg);
	}

	public static void showLogOfPay(String uid, String orderId, int amount, String productId,
			String productDesc, String productName, String yuanbao, String vip, int level,
			String partyName, String roleId, String roleName, String serverId, String serverName,
			String content, String balance, String gameName) {
		// Each argument is joined as it is: a null String prints as null, and the int amount is
		// not scaled, so 600 prints as 600.
		showLog("pay: uid = " + uid + " orderId = " + orderId + " amount = " + amount
				+ " productId = " + productId + " productDesc = " + productDesc + " productName = "
				+ productName + " yuanbao = " + yuanbao + " vip = " + vip + " level = " + level
				+ " partyName = " + partyName + " roleId = " + roleId + " roleName = " + roleName
				+ " serverId = " + serverId + " serverName = " + serverName + " content = "
				+ content + " balance = " + balance + " gameName = " + gameName);
	}

	public static void showLogOfSubmitData(String uid, String serviceid, String serviceName,
			String roleId, String roleName, String level, String partyName, String gameName,
			String roleType, String vip, String gamemoney, int action, long roleCTime,
			long rolechangeTime) {
		// ReportTest finds the exit report by the substring " action = 5 ", then checks " vip = 4
		// gamemoney = 900 action = 5 " and the number after "rolechangeTime = ", so the order and
		// spacing of vip, gamemoney, action, roleCTime and rolechangeTime must stay as written.
		showLog("submitData: uid = " + uid + " serviceid = " + serviceid + " serviceName = "
				+ serviceName + " roleId = " + roleId + " roleName = " + roleName + " level = "
				+ level + " partyName = " + partyName + " gameName = " + gameName + " roleType = "
				+ roleType + " vip = " + vip + " gamemoney = " + gamemoney + " action = " + action
				+ " roleCTime = " + roleCTime + " rolechangeTime = " + rolechangeTime);
	}

	public static void showToast(Context context, String msg) {
		// Toast.makeText needs a thread with a Looper, normally the main thread.
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/** The meta-data setting oneninegame_splash: show the splash dialog at start. */
	public static boolean isOneNineGameSplash(Context context) {
		return isSet(context, "oneninegame_splash");
	}

	/** The meta-data setting oneninegame_finish: finish the activity when the SDK's exit is confirmed. */
	public static boolean isFinish(Context context) {
		return isSet(context, "oneninegame_finish");
	}

	/**
	 * Reads one boolean from the meta-data on every call, with no caching. A manifest value of
	 * true is stored as a boolean, and Bundle.getBoolean gives false for a missing key or a
	 * non-boolean value, so only that case turns a switch on.
	 */
	private static boolean isSet(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// metaData is null when the manifest declares no meta-data at all; the null check
			// turns that case into false instead of a NullPointerException.
			return info.metaData != null && info.metaData.getBoolean(name);
		} catch (PackageManager.NameNotFoundException e) {
			// Looking up the app's own package normally succeeds; if it fails, the switch counts
			// as off.
			return false;
		}
	}

	/** Shows the app icon in a dialog, dismissed after ms milliseconds. */
	public static void showSplashDialog(Context context, boolean isLandscape, int ms) {
		// Needs an Activity context, because Android will not show a dialog window without an
		// activity's window token.
		final Dialog dialog = new Dialog(context, R.style.oneninegame_splash_dialog);
		ImageView image = new ImageView(context);
		image.setImageResource(R.drawable.app_icon);
		dialog.setContentView(image);
		// Not cancelable, so back and outside touches leave it up; the delayed dismiss below is
		// the only thing that closes it.
		dialog.setCancelable(false);
		dialog.show();
		// Posted to the main looper so that dismiss runs on the UI thread whichever thread called.
		// CardActivityTest expects the dialog gone once the main looper has idled for 2000 ms, so
		// the ms a caller passes must not exceed that.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				dialog.dismiss();
			}
		}, ms);
	}
}
