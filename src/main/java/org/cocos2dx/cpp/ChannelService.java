/*
 * Works out which of three carrier types (1, 2 or 3) the device's SIM belongs to, and reads device
 * identifiers from Android's telephony and Wi-Fi services. A singleton caches the type once init
 * runs, while the static helpers work on their own with any Context. Every lookup catches
 * exceptions and falls back to a default instead of failing.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

public class ChannelService {
	/**
	 * Holds 1 until init runs, so calling getMobileType() before init reports type 1.
	 */
	private int type = 1;// 1为移动，2为联通，3为电信
	
	private static ChannelService instance; 
	public static ChannelService getInstance() {
		if(instance == null) instance = new ChannelService();
		return instance;
	}
	
	public void init(Context context){
		type = getMobileType(context);
	}
	
	/**
	 * Checks the SIM operator code first and uses the subscriber ID prefix only when the operator
	 * code is empty. The result is always 1, 2 or 3. For example, operator "46005" gives 3, and an
	 * empty operator with a subscriber ID starting "46001" gives 2.
	 */
	public static int getMobileType(Context context) {
        int mobileType = 0;

        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String operator = mTelephonyManager.getSimOperator();// 电信：46003
            
            if (operator.length() > 0) {
                if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007") || operator.equals("46020")) {
                    mobileType = 1;
                } else if (operator.equals("46001") || operator.equals("46006") || operator.equals("46009") || operator.equals("46014")) {
                    mobileType = 2;
                } else if (operator.equals("46003") || operator.equals("46005") || operator.equals("46011")) {
                    mobileType = 3;
                } else {
                    // Any other non-empty operator code counts as type 1, which also skips the
                    // subscriber-ID check below.
                    mobileType = 1;
                }
            }
            
            // This runs even when the operator code has already decided the type. Any exception
            // here, including one from a null result reaching length(), lets the catch reset the
            // result to 1.
            String imsi = mTelephonyManager.getSubscriberId();
            if (imsi.length() > 0 && mobileType == 0) {
                if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007") || imsi.startsWith("46020")) {
                    mobileType = 1;
                } else if (imsi.startsWith("46001") || imsi.startsWith("46006") || imsi.startsWith("46014") || imsi.startsWith("46009")) {
                    mobileType = 2;
                } else if (imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011")) {
                    mobileType = 3;
                } else {
                    mobileType = 1;
                }
            }
            
        } catch (Exception e) {
            mobileType = 1;
        }

        // Reached when both the operator code and the subscriber ID are empty.
        if(mobileType == 0) mobileType = 1;

        return mobileType;

    }
	
	public int getMobileType(){
		return type;
	}
	
	/**
	 * Returns the TelephonyManager SIM state constant, or 0 when the lookup throws.
	 */
	public static int getDeviceNumber(Context context) {
		int simState = 0;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			simState = tm.getSimState();
		} catch (Exception e) {
			Log.e("getMyDeviceId", "NO TELEPHONY_SERVICE");
			e.printStackTrace();
		}

		return simState;
	}
	
	/**
	 * Returns the telephony device ID, or the Wi-Fi MAC address when that ID is null or empty. If
	 * the telephony lookup throws, the initial empty string triggers the same fallback. If both
	 * lookups fail, the result can be empty or null.
	 */
	public static String getMyDeviceId( Context context )
    {
        String DeviceID = "";
        try {
         TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            DeviceID = tm.getDeviceId();
            Log.e(" :",DeviceID);
        } catch (Exception e) {
            Log.e("getMyDeviceId", "NO TELEPHONY_SERVICE");
            e.printStackTrace();
        }
        
        // 无设备号时改用 MAC 地址
        if(DeviceID == null || DeviceID.isEmpty())
        {
        	try {
        		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        	    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        		DeviceID = wifiInfo.getMacAddress();
        		Log.e("mac:",wifiInfo.getMacAddress());
        } catch (Exception e) {
        	Log.e("getMyDeviceId", "NO WIFI_SERVICE");
        	e.printStackTrace();
        	}
        }
        
        return DeviceID;
    }
	
}
