// Stand-in for the channel's sign-in and payment SDK (no sign-in server or billing here).
package com.flamingo.sdk.access;

public class GPApiFactory {
	private static GPApi api;

	public static GPApi getGPApi() {
		if(api == null) api = new GPApi();
		return api;
	}
}
