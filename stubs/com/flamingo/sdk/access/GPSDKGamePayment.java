/* Stand-in for the GuoPan SDK (sign-in and billing service, not rebuilt here): only what the game calls. */
package com.flamingo.sdk.access;

import android.app.Activity;

/** One order for the billing service; prices are in yuan. */
public class GPSDKGamePayment {
	public String mItemName;
	public String mPaymentDes;
	public float mItemPrice;
	public float mItemOrigPrice;
	public String mItemId;
	public int mItemCount;
	public String mSerialNumber;
	public Activity mCurrentActivity;
	public String mReserved;
	public String mPlayerId;
	public String mPlayerNickName;
	public String mServerId;
	public String mServerName;
	public int mRate;
}
