/* Stand-in for the GuoPan SDK (sign-in and billing service, not rebuilt here): only what the game calls. */
package com.flamingo.sdk.access;

public class GPExitResult {
	public int mResultCode;

	public GPExitResult(int mResultCode) {
		this.mResultCode = mResultCode;
	}

	@Override
	public String toString() {
		return "GPExitResult{mResultCode=" + mResultCode + "}";
	}
}
