/* Stand-in for the GuoPan SDK (sign-in and billing service, not rebuilt here): only what the game calls. */
package com.flamingo.sdk.access;

public class BuyGoodsResult {
	public int mResultCode;

	public BuyGoodsResult(int mResultCode) {
		this.mResultCode = mResultCode;
	}

	@Override
	public String toString() {
		return "BuyGoodsResult{mResultCode=" + mResultCode + "}";
	}
}
