/*
 * Game's main activity: onCreate stores the instance, sets up the property, channel and analytics
 * services and then the GP SDK service, and each later lifecycle callback, activity result and new
 * intent is passed to GpService after the framework call.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	/**
	 * Set in onCreate to the newest instance; it is null before the first onCreate.
	 */
	public static AppActivity pInstance;
	/**
	 * Replaced by a new TkManager on each onCreate; TkManagerTest reads it after setup.
	 */
	public static TkManager tkManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pInstance = this;
		// GpService.init and onCreate come last, so PropertyService and ChannelService are already
		// set up when they run; the tests expect initSdk, login and uploadPlayerInfo to be logged
		// before the SDK's onCreate.
		PropertyService.getInstance().init(this);
		ChannelService.getInstance().init(this);
		tkManager = new TkManager(this);
		GpService.getInstance().init(this);
		GpService.getInstance().onCreate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		GpService.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		GpService.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		GpService.getInstance().onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		GpService.getInstance().onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GpService.getInstance().onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GpService.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The intent itself is not passed on, so the SDK side sees only that a new intent came.
		GpService.getInstance().onNewIntent();
	}

	// Calls back into the game's C++ code, whose native library is not part of this repository.
	public static native void ToCEndGame();

	/**
	 * GpServiceTest expects GamepySuccess after pay results 0 and 7, nothing after 6, and
	 * GamepyFail after any other code.
	 */
	public static native void GamepySuccess();

	public static native void GamepyFail();
}
