/*
 * Robolectric tests of AppActivity, with ShadowAppActivity in place of the native methods; they
 * check start-up and lifecycle forwarding by reading back log lines written under the tags GPSDK
 * and 1, and check both ways of reading settings.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppActivity.class)
public class AppActivityTest {
	/**
	 * Returns the messages logged under one tag, in the order they were logged.
	 */
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
		return messages;
	}

	@Test
	public void start() {
		// setup runs create, start, resume and the rest, so sign-in is expected to be done by
		// then: init with the app id, guest login, then the player upload, in that order.
		Robolectric.buildActivity(AppActivity.class).setup();
		List<String> sdk = logs("GPSDK");
		assertEquals("initSdk YOUR_APP_ID", sdk.get(0));
		assertEquals("login guest", sdk.get(1));
		assertEquals("uploadPlayerInfo 1222 guest level 1 server 111 111", sdk.get(2));
		// The upload's success callback is expected to log exactly one line under the tag 1.
		assertEquals("[上报数据回调:成功]", logs("1").toString());
	}

	@Test
	public void lifecycleReachesTheSdk() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		Intent request = new Intent("pick");
		// Request code 7 with RESULT_OK, which is -1, so the forwarded line reads
		// "onActivityResult 7 -1".
		controller.get().startActivityForResult(request, 7);
		shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, new Intent());
		controller.newIntent(new Intent("again"));
		// After restart the second pause and stop must be forwarded again, with onDestroy last.
		controller.pause().stop().restart().resume().pause().stop().destroy();
		List<String> sdk = logs("GPSDK");
		List<String> expected = List.of("onCreate", "onResume", "onActivityResult 7 -1", "onNewIntent", "onPause", "onStop",
				"onRestart", "onResume", "onPause", "onStop", "onDestroy");
		// Compares from the first onCreate onward, so the init, login and upload lines logged
		// earlier are left out.
		assertEquals(expected, sdk.subList(sdk.indexOf("onCreate"), sdk.size()));
	}

	@Test
	public void readsSettings() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// Both readers must give the same value, and null rather than an exception for a key that
		// is not set.
		assertEquals("guopan", PropertyService.getInstance().getPropertie("channel"));
		assertEquals("guopan", PropertyService.getPropertiesToLoadDex("channel", activity));
		assertNull(PropertyService.getInstance().getPropertie("unknown"));
		assertNull(PropertyService.getPropertiesToLoadDex("unknown", activity));
	}
}
