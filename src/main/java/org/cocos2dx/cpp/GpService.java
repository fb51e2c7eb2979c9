/*
 * Connects the game to the SDK for login, player-info upload, purchases and exit, and passes
 * purchase outcomes back to the game. init must run first: it stores the activity that the other
 * calls use. Once the SDK finishes initialising, init starts login, and a successful login uploads
 * player info. pay(id) moves to the UI thread, builds a payment from three parallel product tables
 * and hands it to the SDK. The pay observer then posts success or failure to the GL thread and
 * shows a toast, and the remaining methods forward activity lifecycle events to the SDK.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GpService {
	private static String appId = "YOUR_APP_ID";
	private static String appKey = "YOUR_APP_KEY";
	
	private static GpService service;
	private AppActivity appActivity;
	private Cocos2dxActivity cocosActivity;
	private String playerNickName = "";
	/**
	 * Parallel to price and productId: entry id-1 of each array describes purchase id, so all
	 * three arrays must keep the same order and length (12).
	 */
	private static String[] productName = new String[]{
		"一元礼包", //1
		"成长礼包", //2
		"首冲礼包", //3
		"至尊礼包", //4
		"金币礼包1", //5
		"金币礼包2", //6
		"金币礼包3", //7
		"钻石礼包1", //8
		"钻石礼包2", //9
		"钻石礼包3", //10
		"神兵礼包", //11
		"补给礼包", //12
	};
	/**
	 * invokeBuy parses these with Float.valueOf, so each entry must be a numeric string.
	 */
	private static String[] price = new String[]{ //付款  单位元
			"1",
			"9",
			"15", 
			"29",
			"5",
			"15",
			"29",
			"5",
			"15",
			"29",
			"19",
			"5",
	};
	private static String[] productId = new String[] {
			"100",//一元礼包
			"101",//成长礼包
			"102",//首冲礼包
			"103",//至尊礼包
			"104",//金币礼包1
			"105",//金币礼包2
			"106",//金币礼包3
			"107",//钻石礼包1
			"108",//钻石礼包2
			"109",//钻石礼包3
			"110",//神兵
			"112",//补给礼包
	};
	
	public static GpService getInstance() {
		if(service == null) service = new GpService();
		return service;
	}
	
	public void init(AppActivity appActivity)
	{
		this.appActivity = appActivity;
		this.cocosActivity = appActivity;
		// The observer does not inspect initResult and always goes on to login.
		GPApiFactory.getGPApi().initSdk(appActivity, appId, appKey, new IGPSDKInitObsv() {
					@Override
					public void onInitFinish(GPSDKInitResult initResult) {
						Log.e("Sdk", "初始化成功");
						
						onLogin();
					}
				});
	}
	
	/**
	 * Uses appActivity, so it must come after init, and mUserObsv receives the outcome.
	 */
	public void onLogin()
	{
//		用户登陆授权
		GPApiFactory.getGPApi().login(appActivity.getApplication(), mUserObsv);
	}
	
	private IGPUserObsv mUserObsv = new IGPUserObsv() {
		@Override
		public void onFinish(GPUserResult userResult) {
			// Only error code 0 is acted on; any other login result is dropped without a retry.
			switch (userResult.mErrCode) {
			case 0:
				GPApiFactory.getGPApi().getLoginUin();
				// The account name is kept for both the player-info upload and every later
				// payment.
				playerNickName = GPApiFactory.getGPApi().getAccountName();
				upLoad();
				break;
			}
		}
	};
	
	private void upLoad()
	{
		GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
		
		// Every field except the nickname is a fixed value, and the same player and server IDs are
		// repeated in invokeBuy.
		String roleLevel = "1";
		String playerId = "1222";
		String partyName = "";
		String serverId = "111";
		String serverName = "111";
		String gameVipLevel = "0";
		float balance = 0;

		playerInfo.mGameLevel = roleLevel;
		playerInfo.mPlayerId = playerId;
		playerInfo.mPlayerNickName = playerNickName;
		playerInfo.mServerId = serverId;
		playerInfo.mServerName = serverName;
		playerInfo.mBalance = balance;
		playerInfo.mGameVipLevel = gameVipLevel;
		playerInfo.mPartyName = partyName;
		GPApiFactory.getGPApi().uploadPlayerInfo(playerInfo, mGPUploadPlayerInfoObsv);
	}
	
	private IGPUploadPlayerInfoObsv mGPUploadPlayerInfoObsv = new IGPUploadPlayerInfoObsv() {

		@Override
		public void onUploadFinish(final GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
			// The upload result is only logged, and the logging runs on the UI thread.
			cocosActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					if (gpUploadPlayerInfoResult.mResultCode == 0) {
						Log.e("1", "上报数据回调:成功");
					}else{
						Log.e("1", "上报数据回调:失败");
					}
				}
			});
		}
	};
	
	public void exitGame()//退出游戏
	{
		cocosActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				GPApiFactory.getGPApi().exit(new IGPExitObsv() {

					@Override
					public void onExitFinish(GPExitResult exitResult) {
							// The native side is told first, then the activity finishes and
							// System.exit ends the process, so nothing after this callback runs.
							AppActivity.ToCEndGame();
							AppActivity.pInstance.finish();
							System.exit(0);
					}
				});
			}
		});
	}
	
	//付款相关
	public void pay(int id)
	{
		// The SDK buy call is always made on the UI thread through this post, whatever thread pay
		// is called from.
		cocosActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				invokeBuy(id);
			}
		});
	}
	
	/**
	 * id is 1-based and must be 1..12; any other value throws ArrayIndexOutOfBoundsException on
	 * the UI thread. For example, id 5 gives the name and description "金币礼包1", price 5.0 and item
	 * ID "104".
	 */
	private void invokeBuy(int id)
	{
		GPSDKGamePayment payParam = new GPSDKGamePayment();

		String name = productName[id-1];
		// Fallback text for an empty table entry; every entry shown is non-empty.
		if (TextUtils.isEmpty(name)) {
			name = "人品1斤" ;
		}
		payParam.mItemName = name;
		
		
		String des = productName[id-1];
		if (TextUtils.isEmpty(des)) {
			des = "tester要买人品1斤";
		}
		payParam.mPaymentDes = des;
		
		String money = price[id-1];
		payParam.mItemPrice = Float.valueOf(money);
		payParam.mItemCount = 1; // 购买一个
		payParam.mCurrentActivity = appActivity;
		
		// The serial number is the current time in milliseconds, read separately from the one in
		// mReserved, so the two may differ.
		String serialNum = "" + System.currentTimeMillis();
		payParam.mSerialNumber = serialNum;
		payParam.mItemId = productId[id-1];
		payParam.mReserved = "reserved string-&&" + System.currentTimeMillis();

		payParam.mPlayerId = "1222";
		payParam.mPlayerNickName = playerNickName;
		payParam.mServerId = "111";
		payParam.mServerName = "111";
		payParam.mRate = 10; // 此处填写元宝和人民币的汇率,如:10
		
		GPApiFactory.getGPApi().buy(payParam, mPayObsv);
	}
	
	private IGPPayObsv mPayObsv = new IGPPayObsv() {
		@Override
		public void onPayFinish(GPPayResult payResult) {
			// A null result counts as a failure, and no toast is shown.
			if (payResult == null) {
				payFail();
			}else{
				showPayResult(payResult);
			}
		}
	};
	
	/**
	 * Codes 0 and 7 report success to the game, code 6 reports neither, and every other code,
	 * including unknown ones, reports failure. A toast with the matching message is shown in all
	 * cases.
	 */
	void showPayResult(GPPayResult result)
	{
		String msg = "";
		switch (result.mErrCode) {
		case 0:
			paySuccess();
			msg += "购买成功";
			break;
		case 4:
			payFail();
			msg += "用户取消";
			break;
		case -1:
			payFail();
			msg += "无登陆";
			break;
		case 3:
			payFail();
			msg += "该订单已经完成";
			break;
		case 1:
			payFail();
			msg += "用户被限制";
			break;
		case 2:
			payFail();
			msg += "余额不足";
			break;
		case -2:
			payFail();
			msg += "参数错误";
			break;
		case 1000:
			payFail();
			msg += "其他错误";
			break;
		case 5:
			payFail();
			msg += "服务器错误";
			break;
		case 8:
			payFail();
			msg += "后台购买超时";
			break;
		case 9:
			payFail();
			msg += "登录态失效";
			break;
		case 6:
			msg += "后台正在轮循购买";
			break;
		case 7:
			paySuccess();
			msg += "后台购买成功";
			break;
		default:
			payFail();
			msg += "fail " + result.toString();
			break;
		}
		show(appActivity, msg);
	}
	
	
	private void payFail()
	{
		// The game callback is posted through runOnGLThread rather than called directly on the
		// thread that delivered the pay result.
		cocosActivity.runOnGLThread(new Runnable() {
			
			@Override
			public void run() {
				AppActivity.GamepyFail();
			}
		});	
	}
	
	private void paySuccess()
	{
		cocosActivity.runOnGLThread(new Runnable() {
			
			@Override
			public void run() {
				AppActivity.GamepySuccess();
			}
		});
		
	}
	
	private void show(Context context, CharSequence msg) 
	{
//		游戏中的测试信息
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Takes the activity as a parameter, so unlike the other lifecycle forwarders it works before
	 * init has stored appActivity.
	 */
	public void onCreate(AppActivity appActivity)
	{
		GPApiFactory.getGPApi().onCreate(appActivity);
	}
	
	public void onResume()
	{
		GPApiFactory.getGPApi().onResume(appActivity);
	}
	
	public void onStop()
	{
		GPApiFactory.getGPApi().onStop(appActivity);
	}
	
	public void onPause()
	{
		GPApiFactory.getGPApi().onPause(appActivity);
	}
	
	public void onRestart()
	{
		GPApiFactory.getGPApi().onRestart(appActivity);
	}
	
	public void onDestroy()
	{
		GPApiFactory.getGPApi().onDestroy(appActivity);
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		GPApiFactory.getGPApi().onActivityResult(appActivity, requestCode, resultCode, data);
	}
	
	public void onNewIntent()
	{
		GPApiFactory.getGPApi().onNewIntent(appActivity);
	}
}
