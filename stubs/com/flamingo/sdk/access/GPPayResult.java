// Stand-in for the channel's sign-in and payment SDK (no sign-in server or billing here).
package com.flamingo.sdk.access;

public class GPPayResult {
	public int mErrCode;
}
