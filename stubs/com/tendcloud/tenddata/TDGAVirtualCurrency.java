// Replacement for the TalkingData analytics SDK: its server can't be had here, so each call is recorded
// as one log line under the tag TalkingData.
package com.tendcloud.tenddata;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TDGAVirtualCurrency {
	// Charge requests waiting for their success, by order id.
	private static final Map<String, String> requests = new HashMap<String, String>();

	public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
		String request = iapId + " " + currencyAmount + " " + currencyType + " for " + virtualCurrencyAmount + " by " + paymentType;
		requests.put(orderId, request);
		Log.i(TalkingDataGA.TAG, "charge request " + orderId + " " + request);
	}

	public static void onChargeSuccess(String orderId) {
		String request = requests.remove(orderId);
		if (request == null) {
			Log.i(TalkingDataGA.TAG, "charge success " + orderId + " has no request");
		} else {
			Log.i(TalkingDataGA.TAG, "charge success " + orderId + " " + request);
		}
	}

	public static void onReward(double virtualCurrencyAmount, String reason) {
		Log.i(TalkingDataGA.TAG, "onReward " + virtualCurrencyAmount + " for " + reason);
	}
}
