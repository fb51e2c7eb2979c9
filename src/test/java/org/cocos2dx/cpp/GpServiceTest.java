/*
 * Drives GpService payments, result handling and exit, with the GP SDK logging under GPSDK, and
 * checks the toast text and which native callback ShadowAppActivity records. The SDK's pay code is
 * static, so @After puts it back to 4 and each setup clears the recorded calls.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPPayResult;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppActivity.class)
public class GpServiceTest {
	private AppActivity activity;

	@Before
	public void start() {
		// calls is static, so it is cleared before setup to drop callbacks left by an earlier
		// test.
		ShadowAppActivity.calls.clear();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void unpaid() {
		// Restoring 4 keeps a test that set 0 from turning later purchases into successes.
		GPApi.setPayErrCode(4);
	}

	/**
	 * The result is expected to be handled through the main looper, so it is idled before reading;
	 * returns the last GPSDK line, which is the buy line.
	 */
	private String pay(int id) {
		GpService.getInstance().pay(id);
		shadowOf(Looper.getMainLooper()).idle();
		List<String> sdk = AppActivityTest.logs("GPSDK");
		return sdk.get(sdk.size() - 1);
	}

	@Test
	public void buyGiftPack() {
		// Product 1 is expected as item 100 at 1.0; with code 4 the toast reports a cancel and
		// only GamepyFail is called.
		assertEquals("buy 100 一元礼包 1.0 x1", pay(1));
		assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("GamepyFail"), ShadowAppActivity.calls);

		GPApi.setPayErrCode(0);
		// Product 12 is expected as item 112 at 5.0; code 0 gives the success toast and
		// GamepySuccess.
		assertEquals("buy 112 补给礼包 5.0 x1", pay(12));
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("GamepyFail", "GamepySuccess"), ShadowAppActivity.calls);
	}

	@Test
	public void payResultRules() {
		// Each row is a result code, the expected toast prefix and the expected native callback; 6
		// expects no callback, and 42, which is not listed elsewhere, expects a toast starting
		// "fail ".
		Object[][] rules = {
				{0, "购买成功", "GamepySuccess"}, {7, "后台购买成功", "GamepySuccess"}, {6, "后台正在轮循购买", null},
				{4, "用户取消", "GamepyFail"}, {-1, "无登陆", "GamepyFail"}, {3, "该订单已经完成", "GamepyFail"},
				{1, "用户被限制", "GamepyFail"}, {2, "余额不足", "GamepyFail"}, {-2, "参数错误", "GamepyFail"},
				{1000, "其他错误", "GamepyFail"}, {5, "服务器错误", "GamepyFail"}, {8, "后台购买超时", "GamepyFail"},
				{9, "登录态失效", "GamepyFail"}, {42, "fail ", "GamepyFail"}};
		for (Object[] rule : rules) {
			ShadowAppActivity.calls.clear();
			GPPayResult result = new GPPayResult();
			result.mErrCode = (Integer) rule[0];
			GpService.getInstance().showPayResult(result);
			shadowOf(Looper.getMainLooper()).idle();
			// startsWith lets the toast add text after the expected prefix.
			assertTrue("code " + rule[0], ShadowToast.getTextOfLatestToast().startsWith((String) rule[1]));
			assertEquals("code " + rule[0], rule[2] == null ? List.of() : List.of(rule[2]), ShadowAppActivity.calls);
		}
	}

	@Test
	public void exitGame() {
		// System.exit would end the test JVM, so ExitTrap turns it into an Exit exception; the
		// previous manager comes back in finally even when an assertion fails.
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new ExitTrap());
		try {
			GpService.getInstance().exitGame();
			fail("the process did not end");
		} catch (ExitTrap.Exit exit) {
			assertEquals(0, exit.status);
		} finally {
			System.setSecurityManager(previous);
		}
		// ToCEndGame must have been called and the activity must be finishing by the time exit
		// status 0 is requested.
		assertEquals(List.of("ToCEndGame"), ShadowAppActivity.calls);
		assertTrue(activity.isFinishing());
	}
}
