/*
 * Reads the asset Config/property.properties as UTF-8 and answers key lookups from it. The
 * singleton loads the file once in init, while getPropertiesToLoadDex reloads it on every call and
 * needs no init.
 */
package org.cocos2dx.cpp;

import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PropertyService {
	public  Properties properties;
	public  Context context;
	public static PropertyService instance;

	public static PropertyService getInstance() {
		if(null == instance)
			instance = new PropertyService();
		return instance;
	}

	public void init(Context context) {
		this.context = context;
		properties = new Properties();
		// On IOException the Properties stays empty, so later lookups return null.
		try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("Config/property.properties"), "UTF-8")) {
			properties.load(reader);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null for a missing key, and also before init, because the null field throws and the
	 * exception is caught.
	 */
	public  String getPropertie(String proName) {
		String rst = null;
		try {
			rst = properties.getProperty(proName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rst;
	}

	public static String getPropertiesToLoadDex(String proName, Cocos2dxActivity at) {
		Properties p = new Properties();
		String property = null;
		try (InputStreamReader reader = new InputStreamReader(at.getAssets().open("Config/property.properties"), "UTF-8")) {
			p.load(reader);
			property = p.getProperty(proName);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return property;
	}
}
