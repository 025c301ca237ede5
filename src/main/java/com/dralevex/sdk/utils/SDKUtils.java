/*
 * Loads multisdk_config.properties from the activity's assets on every call, with no caching, and
 * copies login_url into a new ChannelConfigInfo.
 */
package com.dralevex.sdk.utils;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SDKUtils {

    public static ChannelConfigInfo getChannelConfigInfo(Activity activity) {
        ChannelConfigInfo info = new ChannelConfigInfo();
        Properties properties = new Properties();
        try (InputStream in = activity.getAssets().open("multisdk_config.properties")) {
            properties.load(in);
        } catch (IOException e) {
            Log.i("MultiSDK", "读取配置失败 " + e);
        }
        info.setLoginUrl(properties.getProperty("login_url"));
        return info;
    }
}
