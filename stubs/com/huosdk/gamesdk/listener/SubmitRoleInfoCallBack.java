// Stand-in for the Huo game SDK.
package com.huosdk.gamesdk.listener;

public interface SubmitRoleInfoCallBack {
    void submitSuccess();

    void submitFail(String errMsg);
}
