// Stand-in for the Huo game SDK: signs in guests, answers every payment unpaid.
package com.huosdk.gamesdk;

import android.app.Activity;

import com.huosdk.gamesdk.listener.OnInitSdkListener;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.OnPaymentListener;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.CustomPayParam;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.gamesdk.model.PaymentErrorMsg;
import com.huosdk.gamesdk.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HuoSdkManager {
    private static HuoSdkManager instance;
    public final List<OnLoginListener> loginListeners = new ArrayList<>();
    public final List<OnLogoutListener> logoutListeners = new ArrayList<>();
    /** The last ones it was given. */
    public CustomPayParam payParam;
    public OnPaymentListener payListener;
    public RoleInfo roleInfo;

    public static HuoSdkManager getInstance() {
        if (instance == null)
            instance = new HuoSdkManager();
        return instance;
    }

    public void initSdk(Activity activity, OnInitSdkListener listener) {
        listener.initSuccess("200", "ok");
    }

    public void addLoginListener(OnLoginListener listener) {
        loginListeners.add(listener);
    }

    public void addLogoutListener(OnLogoutListener listener) {
        logoutListeners.add(listener);
    }

    public void showLogin(boolean quickLogin) {
        LogincallBack callBack = new LogincallBack();
        callBack.mem_id = UUID.randomUUID().toString();
        callBack.user_token = UUID.randomUUID().toString();
        for (OnLoginListener listener : loginListeners)
            listener.loginSuccess(callBack);
    }

    public void showPay(CustomPayParam payParam, OnPaymentListener listener) {
        this.payParam = payParam;
        payListener = listener;
        PaymentErrorMsg errorMsg = new PaymentErrorMsg();
        errorMsg.code = -1;
        errorMsg.money = payParam.product_price;
        errorMsg.msg = "unpaid";
        listener.paymentError(errorMsg);
    }

    public void setRole(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack) {
        this.roleInfo = roleInfo;
        if (roleInfo.role_id == null || roleInfo.role_id.isEmpty())
            callBack.submitFail("role_id is empty");
        else
            callBack.submitSuccess();
    }

    public void logout() {
        for (OnLogoutListener listener : logoutListeners)
            listener.logoutSuccess(1, "200", "ok");
    }

    public void switchAccount() {
        for (OnLogoutListener listener : logoutListeners)
            listener.logoutSuccess(2, "200", "ok");
        showLogin(true);
    }
}
