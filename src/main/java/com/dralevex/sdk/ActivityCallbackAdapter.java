/*
 * Caches the HuoSdkManager singleton in a package-visible static field when onCreate runs, which
 * MultiSDK.init calls.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.huosdk.gamesdk.HuoSdkManager;

/**
 * Lifecycle listener of FanhuaChannel; onCreate sets the manager that SDKAdpater copies.
 */
public class ActivityCallbackAdapter {
    static HuoSdkManager sdkManager;

    public void onCreate(Activity activity) {
        sdkManager = HuoSdkManager.getInstance();
    }
}
