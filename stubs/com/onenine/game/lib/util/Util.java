/*
 * Stand-in for the OneNine lib and its login, order and report server (not rebuilt here): only what the
 * game calls. The app id and key come from the manifest's meta-data; the server's answers are made here
 * from what it is given; the pay route (swop) is the system property onenine.swop, 0 when unset.
 * Everything it is given is written to the log (tag "OneNine").
 */
package com.onenine.game.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.onenine.game.lib.callback.OneNineGameCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {
	private static final String TAG = "OneNine";
	private static String appId;
	private static String appKey;

	public static void init(Context context) {
		try {
			Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			appId = meta.getString("oneninegame_app_id");
			appKey = meta.getString("oneninegame_app_key");
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		Log.i(TAG, "init appId = " + appId + " appKey = " + appKey);
	}

	public static String getAppId(Context context) {
		return appId;
	}

	public static String getAppKey(Context context) {
		return appKey;
	}

	public static void checkLogin(Context context, String uid, String token, String username,
			String extra, OneNineGameCallback callback) {
		Log.i(TAG, "checkLogin uid = " + uid + " token = " + token + " username = " + username);
		if (isEmpty(uid) || isEmpty(token)) {
			callback.onOneNineGameFailure();
			return;
		}
		callback.onOneNineGameSucess(json("result", 1, "uid", uid, "session_id", token));
	}

	public static void getPayInfo(Context context, String uid, String orderId, int amount,
			String productId, String productDesc, String productName, String yuanbao, String vip,
			int level, String partyName, String roleId, String roleName, String serverId,
			String serverName, String content, String balance, OneNineGameCallback callback) {
		Log.i(TAG, "getPayInfo uid = " + uid + " orderId = " + orderId + " amount = " + amount
				+ " productId = " + productId + " productDesc = " + productDesc + " productName = "
				+ productName + " yuanbao = " + yuanbao + " vip = " + vip + " level = " + level
				+ " partyName = " + partyName + " roleId = " + roleId + " roleName = " + roleName
				+ " serverId = " + serverId + " serverName = " + serverName + " content = "
				+ content + " balance = " + balance);
		if (isEmpty(uid)) {
			callback.onOneNineGameSucess(json("result", 0));
			return;
		}
		String order = "19_" + orderId;
		callback.onOneNineGameSucess(json("result", 1, "swop", Integer.getInteger("onenine.swop", 0),
				"url", "http://localhost/onenine/pay?order_id=" + order,
				"callBack", "http://localhost/onenine/notify", "order_id", order, "ch_uid", uid,
				"rate", 10));
	}

	public static void repUserInfo(Context context, String uid, String serviceid,
			String serviceName, String roleId, String roleName, String level, String partyName,
			long roleCTime, long rolechangeTime, int action) {
		Log.i(TAG, "repUserInfo uid = " + uid + " serviceid = " + serviceid + " serviceName = "
				+ serviceName + " roleId = " + roleId + " roleName = " + roleName + " level = "
				+ level + " partyName = " + partyName + " roleCTime = " + roleCTime
				+ " rolechangeTime = " + rolechangeTime + " action = " + action);
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	private static String json(Object... keysAndValues) {
		JSONObject jo = new JSONObject();
		try {
			for (int i = 0; i < keysAndValues.length; i += 2) {
				jo.put((String) keysAndValues[i], keysAndValues[i + 1]);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return jo.toString();
	}
}
