/*
 * Tests ChannelService's carrier lookup and device id lookup by setting values on Robolectric's
 * shadowed TelephonyManager and WifiManager and comparing what the static helpers and the
 * initialised instance return.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppActivity.class)
public class ChannelServiceTest {
	private ActivityController<AppActivity> controller;
	private Context context;
	private ShadowTelephonyManager sim;

	@Before
	public void build() {
		// Built but not created, so the static helpers run before onCreate has called
		// ChannelService.init.
		controller = Robolectric.buildActivity(AppActivity.class);
		context = controller.get();
		sim = shadowOf(context.getSystemService(TelephonyManager.class));
	}

	/**
	 * Sets operator and IMSI together before each lookup, so one case's values never carry into
	 * the next.
	 */
	private int carrier(String operator, String imsi) {
		sim.setSimOperator(operator);
		sim.setSubscriberId(imsi);
		return ChannelService.getMobileType(context);
	}

	@Test
	public void carrier() {
		// With nothing set, carrier 1 is expected.
		assertEquals(1, ChannelService.getMobileType(context));
		assertEquals(1, carrier("46000", "460001234567890"));
		assertEquals(2, carrier("46001", "460011234567890"));
		assertEquals(3, carrier("46003", "460031234567890"));
		// An operator outside the three listed codes is still expected to give 1.
		assertEquals(1, carrier("31026", "310261234567890"));
		// With an empty operator the IMSI prefix decides: 46001 gives 2.
		assertEquals(2, carrier("", "460011234567890"));

		// IMSI prefix 46011 with no operator must give 3, and the instance after setup must report
		// that same value.
		carrier("", "460111234567890");
		controller.setup();
		assertEquals(3, ChannelService.getInstance().getMobileType());
	}

	@Test
	public void device() {
		sim.setSimState(TelephonyManager.SIM_STATE_READY);
		// Expected to return the SIM state itself, here SIM_STATE_READY.
		assertEquals(TelephonyManager.SIM_STATE_READY, ChannelService.getDeviceNumber(context));

		sim.setDeviceId("867530912345678");
		assertEquals("867530912345678", ChannelService.getMyDeviceId(context));

		// With no device id, the Wi-Fi MAC address must be returned instead.
		sim.setDeviceId(null);
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setMacAddress("02:11:22:33:44:55");
		shadowOf(context.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
		assertEquals("02:11:22:33:44:55", ChannelService.getMyDeviceId(context));
	}
}
