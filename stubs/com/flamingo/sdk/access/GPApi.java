// Stand-in for the channel's sign-in and payment SDK (no sign-in server or billing here).
// Signs in a local guest, answers every purchase unpaid and logs what it gets under the tag GPSDK.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class GPApi {
	private static final String TAG = "GPSDK";
	// 4: the user cancelled. Only a test's own call changes it.
	private static int payErrCode = 4;
	private String loginUin;
	private String accountName;

	public static void setPayErrCode(int errCode) {
		payErrCode = errCode;
	}

	public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
		Log.i(TAG, "initSdk " + appId);
		obsv.onInitFinish(new GPSDKInitResult());
	}

	public void login(Context context, IGPUserObsv obsv) {
		loginUin = "guest";
		accountName = "guest";
		Log.i(TAG, "login " + loginUin);
		GPUserResult result = new GPUserResult();
		result.mErrCode = 0;
		obsv.onFinish(result);
	}

	public String getLoginUin() {
		return loginUin;
	}

	public String getAccountName() {
		return accountName;
	}

	public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
		Log.i(TAG, "uploadPlayerInfo " + info.mPlayerId + " " + info.mPlayerNickName + " level " + info.mGameLevel
				+ " server " + info.mServerId + " " + info.mServerName);
		GPUploadPlayerInfoResult result = new GPUploadPlayerInfoResult();
		result.mResultCode = 0;
		obsv.onUploadFinish(result);
	}

	public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
		Log.i(TAG, "buy " + payment.mItemId + " " + payment.mItemName + " " + payment.mItemPrice + " x" + payment.mItemCount);
		GPPayResult result = new GPPayResult();
		result.mErrCode = payErrCode;
		obsv.onPayFinish(result);
	}

	public void exit(IGPExitObsv obsv) {
		Log.i(TAG, "exit");
		obsv.onExitFinish(new GPExitResult());
	}

	public void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public void onRestart(Activity activity) {
		Log.i(TAG, "onRestart");
	}

	public void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public void onNewIntent(Activity activity) {
		Log.i(TAG, "onNewIntent");
	}
}
