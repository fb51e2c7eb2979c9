// Replacement for the TalkingData analytics SDK: its server can't be had here, so each call is recorded
// as one log line under the tag TalkingData.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAItem {
	public static void onPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
		Log.i(TalkingDataGA.TAG, "onPurchase " + item + " x" + itemNumber + " at " + priceInVirtualCurrency);
	}
}
