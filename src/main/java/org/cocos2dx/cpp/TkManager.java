/*
 * Reports gameplay and payment events from the game to the TalkingData game analytics SDK through
 * static calls on its classes. Most Record_ methods build an event name and pass it to onEvent,
 * which sends it with no parameters. They build the name by picking a fixed string from an integer
 * code, or by adding a number or id to a fixed prefix. Level progress goes through onLevel to
 * TDGAMission, and purchases and currency go to TDGAItem and TDGAVirtualCurrency. No instance
 * state affects these calls; Record_ChargeSuccess is linked to Record_ChargeRequest only by the
 * same order string.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

public class TkManager {
	private Activity mActivity = null;
	
    //TalkingData
	
	public TkManager(Activity activity) {
		mActivity = activity;
	}
	
	/**
	 * The event name is a fixed prefix followed by giftid, so each gift gets its own event; it is
	 * sent with one parameter, "num" set to the string "1".
	 */
	public void Record_BuyGemGiftSuccess(String giftid,int amount,double price)
	{
		String  enventID = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02af\ufffd\ufffd\ufffd\u0279\ufffd";
		enventID = enventID + giftid;
		String key = "num";
		String value = "1";
		Map<String, Object> kv = new HashMap<String, Object>();
		kv.put(key, value);
		TalkingDataGA.onEvent(enventID, kv);
	}
	
	public void Record_ChargeFailed(String giftid)
	{
	}
	
	/**
	 * The caller supplies the whole event name, which is sent with the same "num" = "1" parameter.
	 */
	public void Record_GetWeapon(String enventID)
	{
		String key = "num";
		String value = "1";
		Map<String, Object> kv = new HashMap<String, Object>();
		kv.put(key, value);
		TalkingDataGA.onEvent(enventID, kv);
	}
	
	/**
	 * Sends a fixed name with the "num" parameter; Record_WeaponGreformed differs only in its
	 * name.
	 */
	public void Record_WeaponStrengthen()
	{
		String  enventID = "\ufffd\ufffd\ufffd\ufffd\u01ff\ufffd\ufffd\ufffd\u0279\ufffd";
		String key = "num";
		String value = "1";
		Map<String, Object> kv = new HashMap<String, Object>();
		kv.put(key, value);
		TalkingDataGA.onEvent(enventID, kv);
	}
	
	public void Record_WeaponGreformed()
	{
		String  enventID = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0279\ufffd";
		String key = "num";
		String value = "1";
		Map<String, Object> kv = new HashMap<String, Object>();
		kv.put(key, value);
		TalkingDataGA.onEvent(enventID, kv);
	}
	
	/**
	 * Logged as a purchase of one unit of the item named by enventID, with count as its price.
	 */
	public void Record_ConsumeGold(double count,String  enventID)
	{
		TDGAItem.onPurchase(enventID, 1, count);
	}
	
	/**
	 * count is the amount of virtual currency granted, and enventID is reported as the reason.
	 */
	public void Record_RewardGold(double count,String  enventID)
	{
		TDGAVirtualCurrency.onReward(count, enventID);
	}
	
	/**
	 * Codes 1 to 12 each map to one fixed event name; any other code keeps the initial value and
	 * still calls onEvent.
	 */
	public void Record_newPlay(int playtype)
	{
		String enventID = "";
		switch (playtype) {
		case 1:enventID = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 2:enventID = "\ufffd\ufffd\ufffd\ufffd\u053e";break;
		case 3:enventID = "\ufffd\ufffd\ufffd\ufffd";break;
		case 4:enventID = "BOSS\u057d";break;
		case 5:enventID = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 6:enventID = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 7:enventID = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u026b";break;
		case 8:enventID = "\ufffd\ufffd\u05f0\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 9:enventID = "\ufffd\ufffd\u01ff\ufffd\ufffd";break;
		case 10:enventID = "\u01ff\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 11:enventID = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u9ff4";break;
		case 12:enventID = "\ufffd\ufffd\ufffd\ufffd\u0221\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		default:
			break;
		}
		
		this.onEvent(enventID);
	}
	
	/**
	 * Follows the Record_newPlay pattern with its own twelve names for GiftType 1 to 12.
	 */
	public void Record_shopGiftShow(int GiftType)
	{
		String enventID = "";
		switch (GiftType) {
		case 1:enventID = "\u0579\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 2:enventID = "\u0579\ufffd\ufffd\ufffd\u0273\ufffd\ufffd\ufffd\ufffd";break;
		case 3:enventID = "\u0579\ufffd\ufffd\u04e2\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 4:enventID = "\u0579\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 5:enventID = "\u0579\ufffd\ufffd5000\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 6:enventID = "\u0579\ufffd\ufffd18888\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 7:enventID = "\u0579\ufffd\ufffd38888\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 8:enventID = "\u0579\ufffd\ufffd50\ufffd\ufffd\u02af\ufffd\ufffd\ufffd";break;
		case 9:enventID = "\u0579\ufffd\ufffd188\ufffd\ufffd\u02af\ufffd\ufffd\ufffd";break;
		case 10:enventID = "\u0579\ufffd\ufffd388\ufffd\ufffd\u02af\ufffd\ufffd\ufffd";break;
		case 11:enventID = "\u0579\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 12:enventID = "\u0579\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		default:
			break;
		}
		
		this.onEvent(enventID);
	}
	
	public void Record_ChargeRequest(String PayCountName,int price,String order) {
		//分转换为元
		int intPrice = price / 100;
	    TDGAVirtualCurrency.onChargeRequest(order, PayCountName, intPrice, "CNY", 1.0, "SDK");
	}
	
	/**
	 * Only the order id is passed, so it must equal the order given to Record_ChargeRequest for
	 * the two records to match.
	 */
	public void Record_ChargeSuccess(String order) {
		TDGAVirtualCurrency.onChargeSuccess(order);
	}
	
	public void Record_onGemmod(int mode) {
		// Modes 1 to 5 append a suffix to this prefix; any other mode sends the prefix alone.
		String enventID = "\ufffd\ufffd\u02af\ufffd\ufffd\ufffd:";
		switch (mode) {
		case 1:enventID = enventID + "\ufffd\ufffd\ufffd\ufffd";break;
		case 2:enventID = enventID + "\u05f0\ufffd\ufffd\u01ff\ufffd\ufffd";break;
		case 3:enventID = enventID + "\ufffd\u00ba\ufffd\u023b\ufffd\ufffd\ufffd\ufffd";break;
		case 4:enventID = enventID + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		case 5:enventID = enventID + "\ufffd\u0132\ufffd\ufffd\ufffd\ufffd\ufffd";break;
		default:
			break;
		}
		this.onEvent(enventID);
	}	
	
	/**
	 * level_type 1 and 2 build the mission name from a prefix plus LevelId, so LevelId 7 gives the
	 * prefix followed by "7"; types 3 and 4 use fixed names and ignore LevelId.
	 */
	public void Record_onLevel(int level_type,int LevelId,int mission_status,String failid)
	{

		String enventID = "";
		switch (level_type) {
		case 1:enventID = "\ufffd\u063f\ufffd:"    + LevelId;break;
		case 2:enventID = "\ufffd\ufffd\u057d\ufffd\ufffd\ufffd\ufffd:" + LevelId;break;
		case 3:enventID = "\ufffd\ufffd\u04b8\ufffd\ufffd\ufffd";break;
		case 4:enventID = "\ufffd\ufffd\ufffd\u03f8\ufffd\ufffd\ufffd";break;
		default:
			break;
		}
		// mission_status selects begin, complete or fail in onLevel; failid is read only on
		// failure.
		this.onLevel(enventID, mission_status, failid);  /*failid -- 失败原因*/
	}
	
	public void Record_login(int day)
	{
		// day is placed between two fixed parts, giving one event name per day number.
		String enventID = "\ufffd\ufffd\u0221\ufffd\ufffd" + day + "\ufffd\ufffd\ufffd\u00bd\ufffd\ufffd\ufffd\ufffd";
		this.onEvent(enventID);
	}
	
	/**
	 * type 1 to 5 selects the prefix, and level is appended after it.
	 */
	public void Record_roleLevel(int type,int level)
	{
		String enventID = "";
		switch (type) {
		case 1:enventID = "\ufffd\ufffd\ufffd\ufffd\u023c\ufffd:" + level;break;
		case 2:enventID = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u023c\ufffd:" + level;break;
		case 3:enventID = "\ufffd\u00ba\ufffd\u023b\ufffd\u023c\ufffd:" + level;break;
		case 4:enventID = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u023c\ufffd:" + level;break;
		case 5:enventID = "\ufffd\u0132\ufffd\ufffd\u023c\ufffd:" + level;break;
		default:
			break;
		}
		
		this.onEvent(enventID);
	}
	
	public void onEvent(String eventid)
	{
		// Passes null as the parameter map, so only the event name is recorded.
		TalkingDataGA.onEvent(eventid, null);
	}
	
	public void onLevel(String LevelId, int Type, String failId)
	{
		// Any Type other than 1, 2 or 3 reports nothing.
		switch (Type) {
		case 1:
		{// 1 关卡开始
			TDGAMission.onBegin(LevelId);
		}break;
		case 2:
		{// 2 关卡完成
			TDGAMission.onCompleted(LevelId);
		}break;
		case 3:
		{// 3 关卡失败
			TDGAMission.onFailed(LevelId,failId);
		}break;
		default:
			break;
		}
	}
	
}
