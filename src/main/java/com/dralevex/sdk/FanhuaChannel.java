/*
 * Implements the channel interface by passing each operation, with the same arguments, to the
 * shared SDKAdpater instance. SDKAdpater drives the Huo SDK and reports results back through
 * MultiSDK. Building the object only registers an activity listener. SDK setup waits until init is
 * called.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.interfaces.IChannel;
import com.dralevex.sdk.interfaces.IFcmCallback;

public class FanhuaChannel implements IChannel {

    /**
     * Registers an ActivityCallbackAdapter as MultiSDK's activity listener and does nothing else,
     * so no SDK work happens until init.
     */
    public FanhuaChannel(Activity activity) {
        MultiSDK.getInstance().setActivityListener(new ActivityCallbackAdapter());

    }

    @Override
    public void init(Activity activity) {
        // Call this before login, pay or logout: SDKAdpater registers its login and logout
        // listeners only inside init, so their results would not reach MultiSDK otherwise.
        SDKAdpater.getInstance().init(activity);
    }

    @Override
    public void login(Activity activity) {
        SDKAdpater.getInstance().login(activity);
    }

    @Override
    public void pay(OrderInfo orderInfo, Activity activity) {
        SDKAdpater.getInstance().pay(orderInfo, activity);
    }

    @Override
    public void setRoleInfo(RoleInfo roleInfo, int extendData, Activity activity) {
        SDKAdpater.getInstance().setRoleInfo(roleInfo, extendData, activity);
    }

    @Override
    public void logout(Activity activity) {
        SDKAdpater.getInstance().logout(activity);
    }

    @Override
    public void showFloatWindow(Activity activity) {
        SDKAdpater.getInstance().showFloatWindow(activity);
    }

    @Override
    public void hideFloatWindow(Activity activity) {
        SDKAdpater.getInstance().hideFloatWindow(activity);
    }

    @Override
    public void destoryFloatWindow(Activity activity) {

    }

    @Override
    public void switchAccount(Activity activity) {
        SDKAdpater.getInstance().switchAccount(activity);
    }

    @Override
    public void exit(Activity activity) {
        SDKAdpater.getInstance().exit(activity);
    }

    @Override
    public void fcm(IFcmCallback callback, Activity activity) {
        SDKAdpater.getInstance().fcm(callback, activity);
    }

    @Override
    public void extendFunction(Activity activity, int funcType, Object data, Object callback) {
        SDKAdpater.getInstance().extendFunction(activity, funcType, data, callback);
    }
}
