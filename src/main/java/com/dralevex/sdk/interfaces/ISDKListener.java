/*
 * Each operation has a success and a failure method, except exit, which has only success. Both pay
 * methods carry cpOrderId so the game can match an answer to its order.
 */
package com.dralevex.sdk.interfaces;

import com.dralevex.sdk.beans.UserInfo;

/**
 * The game's listener: MultiSDK hands it every result of the channel.
 */
public interface ISDKListener {
    void onInitSuccess();

    void onInitFailed(String msg);

    void onLoginSuccess(UserInfo userInfo);

    void onLoginFailed(String msg);

    void onLogoutSuccess();

    void onLogoutFailed(String msg);

    void onPaySuccess(String orderId, String cpOrderId, String extString);

    void onPayFailed(String cpOrderId, String msg);

    void onSetRoleInfoSuccess();

    void onSetRoleInfoFailed(String msg);

    void onExitSuccess();
}
