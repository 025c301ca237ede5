/*
 * Process-wide facade between the game and one channel: init stores the game's ISDKListener,
 * builds a FanhuaChannel and starts it, and each later command is forwarded to that channel
 * unchanged. Results come back when the channel calls the on... methods here, which pass them to
 * the stored listener; a successful login is also kept as the current user. Every other method
 * needs init first, since channel and listener stay null until then.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IChannel;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.sdk.interfaces.ISDKListener;

import lombok.Getter;
import lombok.Setter;

/**
 * The game calls MultiSDK and hears each result of the channel through its ISDKListener.
 */
public class MultiSDK {
    private static MultiSDK instance;
    private ISDKListener listener;
    private IChannel channel;
    /**
     * init calls onCreate on this adapter, so it must be set before init runs.
     */
    @Setter
    private ActivityCallbackAdapter activityListener;
    /**
     * Stays false unless setIsSupportExitDialog is called; init does not reset it.
     */
    @Getter
    private boolean isSupportExitDialog;
    /**
     * Written only by onLoginSuccess, so it is null before the first login and keeps the last user
     * after a logout or a failed login.
     */
    @Getter
    private UserInfo userInfo;

    public static MultiSDK getInstance() {
        if (instance == null)
            instance = new MultiSDK();
        return instance;
    }

    public void init(Activity activity, ISDKListener listener) {
        this.listener = listener;
        // The channel is built before activityListener.onCreate and started after it, so the
        // HuoSdkManager is already cached in ActivityCallbackAdapter when channel.init runs.
        channel = new FanhuaChannel(activity);
        activityListener.onCreate(activity);
        channel.init(activity);
    }

    public void login(Activity activity) {
        channel.login(activity);
    }

    public void pay(OrderInfo orderInfo, Activity activity) {
        channel.pay(orderInfo, activity);
    }

    public void setRoleInfo(RoleInfo roleInfo, int extendData, Activity activity) {
        channel.setRoleInfo(roleInfo, extendData, activity);
    }

    public void logout(Activity activity) {
        channel.logout(activity);
    }

    public void showFloatWindow(Activity activity) {
        channel.showFloatWindow(activity);
    }

    public void hideFloatWindow(Activity activity) {
        channel.hideFloatWindow(activity);
    }

    public void destoryFloatWindow(Activity activity) {
        channel.destoryFloatWindow(activity);
    }

    public void switchAccount(Activity activity) {
        channel.switchAccount(activity);
    }

    public void exit(Activity activity) {
        channel.exit(activity);
    }

    public void fcm(IFcmCallback callback, Activity activity) {
        channel.fcm(callback, activity);
    }

    public void extendFunction(Activity activity, int funcType, Object data, Object callback) {
        channel.extendFunction(activity, funcType, data, callback);
    }

    public void setIsSupportExitDialog(boolean isSupportExitDialog) {
        this.isSupportExitDialog = isSupportExitDialog;
    }

    public void onInitSuccess() {
        listener.onInitSuccess();
    }

    public void onInitFailed(String msg) {
        listener.onInitFailed(msg);
    }

    public void onLoginSuccess(UserInfo userInfo) {
        // Stored before the listener is told, so a listener that calls getUserInfo inside
        // onLoginSuccess already sees this user.
        this.userInfo = userInfo;
        listener.onLoginSuccess(userInfo);
    }

    public void onLoginFailed(String msg) {
        listener.onLoginFailed(msg);
    }

    public void onLogoutSuccess() {
        listener.onLogoutSuccess();
    }

    public void onLogoutFailed(String msg) {
        listener.onLogoutFailed(msg);
    }

    public void onPaySuccess(String orderId, String cpOrderId, String extString) {
        listener.onPaySuccess(orderId, cpOrderId, extString);
    }

    public void onPayFailed(String cpOrderId, String msg) {
        listener.onPayFailed(cpOrderId, msg);
    }

    public void onSetRoleInfoSuccess() {
        listener.onSetRoleInfoSuccess();
    }

    public void onSetRoleInfoFailed(String msg) {
        listener.onSetRoleInfoFailed(msg);
    }

    public void onExitSuccess() {
        listener.onExitSuccess();
    }
}
