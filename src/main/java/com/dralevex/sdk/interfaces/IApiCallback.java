/*
 * Success hook of sdkLogin, which passes a UserInfo as the Object.
 */
package com.dralevex.sdk.interfaces;

public interface IApiCallback {
    void doSucess(Object msg);
}
