/* Stand-in for the GuoPan SDK (sign-in and billing service, not rebuilt here): only what the game calls. */
package com.flamingo.sdk.access;

public class GPUserResult {
	public int mErrCode;

	public GPUserResult(int mErrCode) {
		this.mErrCode = mErrCode;
	}

	@Override
	public String toString() {
		return "GPUserResult{mErrCode=" + mErrCode + "}";
	}
}
