/* Stand-in for the GuoPan SDK (sign-in and billing service, not rebuilt here): only what the game calls. */
package com.flamingo.sdk.access;

public class GPApiFactory {
	private static final GPApi api = new GPApi();

	public static GPApi getGPApi() {
		return api;
	}
}
