/* Stand-in for the GuoPan SDK (sign-in and billing service, not rebuilt here): only what the game calls. */
package com.flamingo.sdk.access;

public class GPBuyResult {
	public static final int BUY_SUCCEED = 0;
	public static final int BUY_FAILED_USER_CANCEL = 1;
	/** Not paid: what this stand-in's billing answers unless a test sets another code. */
	public static final int BUY_FAILED = 2;
}
