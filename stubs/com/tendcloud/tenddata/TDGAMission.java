// Replacement for the TalkingData analytics SDK: its server can't be had here, so each call is recorded
// as one log line under the tag TalkingData.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAMission {
	public static void onBegin(String missionId) {
		Log.i(TalkingDataGA.TAG, "mission begin " + missionId);
	}

	public static void onCompleted(String missionId) {
		Log.i(TalkingDataGA.TAG, "mission completed " + missionId);
	}

	public static void onFailed(String missionId, String cause) {
		Log.i(TalkingDataGA.TAG, "mission failed " + missionId + " cause " + cause);
	}
}
