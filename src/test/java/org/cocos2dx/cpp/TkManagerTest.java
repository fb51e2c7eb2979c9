/*
 * Calls TkManager's record methods on the instance made during setup and checks, in call order,
 * the lines the TalkingData stub logs for them.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppActivity.class)
public class TkManagerTest {
	@Test
	public void recordsReachTheAnalytics() {
		// Setup creates AppActivity.tkManager, which the test reads rather than building its own.
		Robolectric.buildActivity(AppActivity.class).setup();
		TkManager tk = AppActivity.tkManager;

		// Only the start and end of this event line are checked; the count 1 must arrive as the
		// map {num=1}.
		tk.Record_BuyGemGiftSuccess("7", 1, 29);
		tk.Record_ChargeRequest("gift7", 2990, "order-1");
		// The success line must repeat the request stored under order-1.
		tk.Record_ChargeSuccess("order-1");
		// Levels 1, 2 and 3 are expected to log begin, completed and failed with the cause; 4 logs
		// nothing, which is why 12 calls give 11 lines.
		tk.Record_onLevel(1, 5, 1, "");
		tk.Record_onLevel(1, 5, 2, "");
		tk.Record_onLevel(1, 5, 3, "boss");
		tk.Record_onLevel(1, 5, 4, "");
		tk.Record_newPlay(13);
		tk.Record_shopGiftShow(0);
		tk.Record_roleLevel(6, 1);
		tk.Record_ConsumeGold(50, "shop");
		tk.Record_RewardGold(20, "task");

		List<String> got = AppActivityTest.logs("TalkingData");
		assertEquals(11, got.size());
		assertTrue(got.get(0), got.get(0).startsWith("onEvent ") && got.get(0).endsWith("7 {num=1}"));
		assertEquals("charge request order-1 gift7 29.0 CNY for 1.0 by SDK", got.get(1));
		assertEquals("charge success order-1 gift7 29.0 CNY for 1.0 by SDK", got.get(2));
		assertTrue(got.get(3), got.get(3).startsWith("mission begin ") && got.get(3).endsWith(":5"));
		assertTrue(got.get(4), got.get(4).startsWith("mission completed ") && got.get(4).endsWith(":5"));
		assertTrue(got.get(5), got.get(5).startsWith("mission failed ") && got.get(5).endsWith(":5 cause boss"));
		// The new-play, shop-gift and role-level records are each expected as one event with a
		// null data map.
		assertEquals(List.of("onEvent  null", "onEvent  null", "onEvent  null"), got.subList(6, 9));
		// Spending 50 gold on "shop" is expected as one purchase of item shop priced 50.0.
		assertEquals("onPurchase shop x1 at 50.0", got.get(9));
		assertEquals("onReward 20.0 for task", got.get(10));
	}
}
