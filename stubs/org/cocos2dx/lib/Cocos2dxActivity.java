// Stand-in for the Cocos2d-x engine's activity: no GL view and no native library are loaded here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
	// No GL thread exists here, so the task is queued on the main looper.
	public void runOnGLThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
