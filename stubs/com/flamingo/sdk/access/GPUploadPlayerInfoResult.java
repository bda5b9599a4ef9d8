/* Stand-in for the GuoPan SDK (sign-in and billing service, not rebuilt here): only what the game calls. */
package com.flamingo.sdk.access;

public class GPUploadPlayerInfoResult {
	public int mResultCode;

	public GPUploadPlayerInfoResult(int mResultCode) {
		this.mResultCode = mResultCode;
	}

	@Override
	public String toString() {
		return "GPUploadPlayerInfoResult{mResultCode=" + mResultCode + "}";
	}
}
