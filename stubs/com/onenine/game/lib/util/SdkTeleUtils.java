/*
 * Stand-in for the OneNine lib's pay page (billing, not rebuilt here): it logs what it was given
 * (tag "OneNine") and answers unpaid.
 */
package com.onenine.game.lib.util;

import android.content.Context;
import android.util.Log;

import com.onenine.game.lib.callback.OneNineGameCallback;

public class SdkTeleUtils {

	public static void open19PayWeb(Context context, String url, String uid, int amount,
			String roleId, String roleName, String serverId, String productName, String orderId,
			String gameName, OneNineGameCallback callback) {
		Log.i("OneNine", "open19PayWeb url = " + url + " uid = " + uid + " amount = " + amount
				+ " roleId = " + roleId + " roleName = " + roleName + " serverId = " + serverId
				+ " productName = " + productName + " orderId = " + orderId + " gameName = "
				+ gameName);
		callback.onOneNineGameFailure();
	}
}
