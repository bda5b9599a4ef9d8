/* Stand-in for the GuoPan SDK (sign-in and billing service, not rebuilt here): only what the game calls. */
package com.flamingo.sdk.access;

public class GPSDKInitResult {
	public int mInitErrCode;

	public GPSDKInitResult(int mInitErrCode) {
		this.mInitErrCode = mInitErrCode;
	}

	@Override
	public String toString() {
		return "GPSDKInitResult{mInitErrCode=" + mInitErrCode + "}";
	}
}
