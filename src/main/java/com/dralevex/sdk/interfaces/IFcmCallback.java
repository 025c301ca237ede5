/*
 * Receives the FcmInfo of a fcm call, separately from the game's ISDKListener.
 */
package com.dralevex.sdk.interfaces;

import com.dralevex.sdk.beans.FcmInfo;

public interface IFcmCallback {
    void onSuccess(FcmInfo fcmInfo);
}
