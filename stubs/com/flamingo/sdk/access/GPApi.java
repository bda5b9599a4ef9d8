/*
 * Stand-in for the GuoPan SDK (sign-in and billing service, not rebuilt here): only what the game calls.
 * The player who signs in is the one named by the system property gp.account (what a player would type
 * into the SDK's login screen). Billing answers unpaid unless a test sets another answer. Everything the
 * SDK is given is written to the log (tag "GuoPan").
 */
package com.flamingo.sdk.access;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class GPApi {
	private static final String TAG = "GuoPan";

	private IGPSDKInnerEventObserver observer;
	private String account;
	private String token;
	private int buyResult = GPBuyResult.BUY_FAILED;

	public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
		Log.i(TAG, "initSdk appId = " + appId + " appKey = " + appKey);
		boolean configured = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
		obsv.onInitFinish(new GPSDKInitResult(configured ? 0 : 2));
	}

	public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
		this.observer = observer;
	}

	public void login(Context context, IGPUserObsv obsv) {
		String name = System.getProperty("gp.account", "");
		account = name.isEmpty() ? null : name;
		token = account == null ? null : UUID.randomUUID().toString();
		Log.i(TAG, "login account = " + account);
		obsv.onFinish(new GPUserResult(account == null ? 1 : 0));
	}

	/** The same uin for the same account. */
	public String getLoginUin() {
		return account == null ? null : String.valueOf(account.hashCode() & 0x7fffffff);
	}

	public String getLoginToken() {
		return token;
	}

	public String getAccountName() {
		return account;
	}

	/** Forgets the login, then raises the logout event, as the SDK's own logout does. */
	public void logout() {
		Log.i(TAG, "logout account = " + account);
		account = null;
		token = null;
		if (observer != null) {
			observer.onSdkLogout();
		}
	}

	/** The player switching account from the SDK's own menu. */
	public void switchAccount() {
		Log.i(TAG, "switchAccount account = " + account);
		account = null;
		token = null;
		if (observer != null) {
			observer.onSdkSwitchAccount();
		}
	}

	/** For tests only: the code that billing answers next; unpaid (BUY_FAILED) unless set. */
	public void setBuyResult(int code) {
		buyResult = code;
	}

	public void buy(GPSDKGamePayment p, IBuyGoodsObsv obsv) {
		Log.i(TAG, "buy mItemName = " + p.mItemName + " mPaymentDes = " + p.mPaymentDes
				+ " mItemPrice = " + p.mItemPrice + " mItemOrigPrice = " + p.mItemOrigPrice
				+ " mItemId = " + p.mItemId + " mItemCount = " + p.mItemCount + " mSerialNumber = "
				+ p.mSerialNumber + " mReserved = " + p.mReserved + " mPlayerId = " + p.mPlayerId
				+ " mPlayerNickName = " + p.mPlayerNickName + " mServerId = " + p.mServerId
				+ " mServerName = " + p.mServerName + " mRate = " + p.mRate);
		obsv.onFinish(new BuyGoodsResult(buyResult));
	}

	/** The player confirms the SDK's exit dialog. */
	public void exit(IGPExitObsv obsv) {
		Log.i(TAG, "exit");
		obsv.onExitFinish(new GPExitResult(1));
	}

	public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
		Log.i(TAG, "uploadPlayerInfo mGameLevel = " + info.mGameLevel + " mPlayerId = "
				+ info.mPlayerId + " mPlayerNickName = " + info.mPlayerNickName + " mServerId = "
				+ info.mServerId + " mServerName = " + info.mServerName + " mPartyName = "
				+ info.mPartyName);
		obsv.onUploadFinish(new GPUploadPlayerInfoResult(0));
	}
}
