/*
 * Bridges the channel calls to HuoSdkManager and turns its listener callbacks into MultiSDK
 * success and failure events. Init registers the init, login and logout listeners. A Huo login
 * success is exchanged through MultiSdkChannel for a UserInfo before MultiSDK is told the login
 * succeeded. Pay and setRoleInfo convert the caller's beans into Huo models, parsing numeric
 * strings with a fallback to zero. The authentication flag captured at login is later used by fcm.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.listener.OnInitSdkListener;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.OnPaymentListener;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.CustomPayParam;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.gamesdk.model.PaymentCallbackInfo;
import com.huosdk.gamesdk.model.PaymentErrorMsg;
import com.huosdk.gamesdk.model.RoleInfo;
import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.sdk.utils.ChannelConfigInfo;
import com.dralevex.sdk.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

public class SDKAdpater {
    /**
     * Lazily created single instance shared by all callers.
     */
    private static SDKAdpater adpater;
    /**
     * Taken from ActivityCallbackAdapter when the instance is built. Init replaces it with
     * HuoSdkManager.getInstance() only if it is still null. The other methods use it without a
     * null check.
     */
    private HuoSdkManager sdkManager = ActivityCallbackAdapter.sdkManager;
    private ChannelConfigInfo configInfo;
    /**
     * Set from the Huo login result's authInfo. If a login arrives without authInfo, the value
     * from an earlier login stays, or false if there was none. Read by fcm.
     */
    boolean isreal = false;
    /**
     * Set by init and used as the Toast context when a payment fails.
     */
    Activity mContext;


    public static SDKAdpater getInstance() {
        if (adpater == null)
            adpater = new SDKAdpater();
        return adpater;
    }

    public void init(Activity activity) {
        Log.i("MultiSDK", "外部调用初始化====");
        mContext = activity;
        // Turns off MultiSDK's exit dialog, which matches exit reporting success straight away
        // without asking the Huo SDK.
        MultiSDK.getInstance().setIsSupportExitDialog(false);
        configInfo = SDKUtils.getChannelConfigInfo(activity);
        if (sdkManager == null) {
            sdkManager = HuoSdkManager.getInstance();
        }

        sdkManager.initSdk(activity, new OnInitSdkListener() {
            @Override
            public void initSuccess(String code, String msg) {
                Log.i("MultiSDK", "initSdk=" + msg);
                MultiSDK.getInstance().onInitSuccess();
            }

            @Override
            public void initError(String code, String msg) {
                Log.i("MultiSDK", "初始化失败 code=" + code + ".msg=" + msg);
                MultiSDK.getInstance().onInitFailed("code=" + code + ".msg=" + msg);
            }
        });

        // Listeners are added on every init call, so calling init more than once may register them
        // repeatedly with the Huo SDK.
        sdkManager.addLoginListener(new OnLoginListener() {
            @Override
            public void loginSuccess(LogincallBack loginCallBack) {
                Log.i("MultiSDK", "登陆memId=" + loginCallBack.mem_id);
                if (loginCallBack.authInfo != null)
                    isreal = loginCallBack.authInfo.isAuthentication;
                Map<String, String> map = new HashMap<>();
                map.put("mem_id", loginCallBack.mem_id);
                map.put("user_token", loginCallBack.user_token);
                // The Huo login is not final: mem_id and user_token are sent to MultiSdkChannel,
                // and MultiSDK hears of success only when that call returns a UserInfo.
                sdkLogin(map, activity);
            }

            @Override
            public void loginError(LoginErrorMsg loginErrorMsg) {
                Log.i("MultiSDK", "登陆失败 code=" + loginErrorMsg.code + "  msg=" + loginErrorMsg.msg);
                MultiSDK.getInstance().onLoginFailed(loginErrorMsg.msg);
            }
        });


        sdkManager.addLogoutListener(new OnLogoutListener() {
            @Override
            public void logoutSuccess(int type, String code, String msg) {
                Log.i("MultiSDK", "登出成功，类型type=" + type + " code=" + code + " msg=" + msg);
                // Types 1, 2 and 3 all report the same success. Any other type is only logged and
                // never reaches MultiSDK.
                if (type == 1) {

                    MultiSDK.getInstance().onLogoutSuccess();
                }
                if (type == 2) {
                    MultiSDK.getInstance().onLogoutSuccess();


                }

                if (type == 3) {
                    MultiSDK.getInstance().onLogoutSuccess();

                }
            }

            @Override
            public void logoutError(int type, String code, String msg) {
                Log.i("MultiSDK", "登出失败，类型type=" + type + " code=" + code + " msg=" + msg);
                if (type == 1) {
                    MultiSDK.getInstance().onLogoutFailed(msg);

                }

                if (type == 2) {
                    MultiSDK.getInstance().onLogoutFailed(msg);
                }

                if (type == 3) {
                    MultiSDK.getInstance().onLogoutFailed(msg);
                }
            }
        });
    }

    public void login(Activity activity) {
        Log.i("MultiSDK", "外部调用登录====");
        sdkManager.showLogin(true);
    }

    public void pay(OrderInfo orderInfo, Activity activity) {


        // Rounds the money string to two decimals in yuan. For example "9.999" becomes 999.9 after
        // multiplying by 100, Math.round gives 1000, and dividing gives 10.0. A non-numeric or
        // null string throws here, before showPay is called.
        float money = (float) (Math.round(Float.parseFloat(orderInfo.getMoney()) * 100) / 100.0);
        final String cporderId = orderInfo.getOrderId();
        final String productId = orderInfo.getProductId();
        final String productName = orderInfo.getProductName();
        final String productDesc = orderInfo.getProductDesc();
        final String extInfo = orderInfo.getExtString();

        CustomPayParam payParam = new CustomPayParam();
        payParam.setCp_order_id(cporderId);//自定义订单号
        payParam.setProduct_price(money);//支付金额（元）
        payParam.setProduct_id(productId);//产品ID
        payParam.setProduct_name(productName);//商品名称
        payParam.setProduct_desc(productDesc);//商品描述
        payParam.setCurrency("CNY");//货币符号
        payParam.setExt(extInfo);//厂商自定义传递参数

        RoleInfo huoRoleInfo = new RoleInfo();
        String roleLevel;
        // A null or empty level becomes "0". A non-numeric level such as "12a" fails the parse
        // below and stays 0.
        if (orderInfo.getRoleLevel() != null && orderInfo.getRoleLevel().length() > 0) {
            roleLevel = orderInfo.getRoleLevel();
        } else {
            roleLevel = "0";
        }
        int roleLevelInt = 0;
        try {
            roleLevelInt = Integer.parseInt(roleLevel);
        } catch (Exception ignored) {
        }
        // A payment always sends event 1 and VIP 0, whatever the role's real VIP level is.
        huoRoleInfo.setEvent(1);
        huoRoleInfo.setRole_id(orderInfo.getRoleId());
        huoRoleInfo.setRole_level(roleLevelInt);//整型
        huoRoleInfo.setRole_name(orderInfo.getRoleName());
        huoRoleInfo.setRole_vip(0);//must Int
        huoRoleInfo.setServer_id(orderInfo.getServerId());
        huoRoleInfo.setServer_name(orderInfo.getServerName());
        payParam.setRole(huoRoleInfo);


        sdkManager.showPay(payParam, new OnPaymentListener() {
            @Override
            public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
                double money = callbackInfo.money;
                String msg = callbackInfo.msg;

                //支付成功调用
                Log.i("MultiSDK", "充值成功：money：" + money + ",msg:" + msg);
                // Success reports both the order id and the CP order id from the caller's
                // OrderInfo, not values from the Huo callback. Failure below reports only the CP
                // order id.
                MultiSDK.getInstance().onPaySuccess(orderInfo.getOrderId(), orderInfo.getCpOrderId(), orderInfo.getExtString());
            }

            @Override
            public void paymentError(PaymentErrorMsg errorMsg) {
                int code = errorMsg.code;
                double money = errorMsg.money;
                String msg = errorMsg.msg;

                Toast.makeText(mContext, "充值失败：code:" + errorMsg.code + "  ErrorMsg:" + errorMsg.msg + "  预充值的金额：" + errorMsg.money, Toast.LENGTH_LONG).show();
                //支付失败调用
                Log.i("MultiSDK", "充值失败：code：" + code + ",money:" + money + ",msg:" + msg);
                MultiSDK.getInstance().onPayFailed(orderInfo.getCpOrderId(), msg);
            }
        });
    }

    public void setRoleInfo(com.dralevex.sdk.beans.RoleInfo roleInfo, int extendData, Activity activity) {
        RoleInfo huoRoleInfo = new RoleInfo();
        // Maps the caller's extendData onto a Huo event: 2 stays 2, 3 becomes 1, 4 becomes 3, and
        // any other value becomes 1. For example extendData 4 is sent as event 3.
        int type;
        if (extendData == 2) {
            type = 2;
        } else if (extendData == 3) {
            type = 1;
        } else if (extendData == 4) {
            type = 3;
        } else {
            type = 1;
        }
        String roleLevel;
        if (roleInfo.getRoleLevel() != null && roleInfo.getRoleLevel().length() > 0) {
            roleLevel = roleInfo.getRoleLevel();
        } else {
            roleLevel = "0";
        }
        int roleLevelInt = 0;
        try {
            roleLevelInt = Integer.parseInt(roleLevel);
        } catch (Exception ignored) {
        }

        String vip;
        // VIP gets the same treatment as level: null, empty or unparsable input all end up as 0.
        if (roleInfo.getVip() != null && roleInfo.getVip().length() > 0) {
            vip = roleInfo.getVip();
        } else {
            vip = "0";
        }
        int vipInt = 0;
        try {
            vipInt = Integer.parseInt(vip);
        } catch (Exception ignored) {
        }


        huoRoleInfo.setEvent(type);
        huoRoleInfo.setRole_id(roleInfo.getRoleId());
        huoRoleInfo.setRole_level(roleLevelInt);//整型
        huoRoleInfo.setRole_name(roleInfo.getRoleName());
        huoRoleInfo.setRole_vip(vipInt);//must Int
        huoRoleInfo.setServer_id(roleInfo.getServerId());
        huoRoleInfo.setServer_name(roleInfo.getServerName());

        sdkManager.setRole(huoRoleInfo, new SubmitRoleInfoCallBack() {
            @Override
            public void submitSuccess() {
                //提交角色信息成功
                MultiSDK.getInstance().onSetRoleInfoSuccess();
            }

            @Override
            public void submitFail(String errMsg) {
                //提交角色信息失败
                MultiSDK.getInstance().onSetRoleInfoFailed(errMsg);
            }
        });
    }

    public void logout(Activity activity) {
        Log.i("MultiSDK", "外部调用登出====");
        sdkManager.logout();
    }

    public void switchAccount(Activity activity) {
        sdkManager.switchAccount();
    }

    public void showFloatWindow(Activity activity) {

    }

    public void hideFloatWindow(Activity activity) {

    }

    /**
     * Reports exit success to MultiSDK at once, without calling the Huo SDK.
     */
    public void exit(Activity activity) {
        Log.i("MultiSDK", "调用退出接口====");
        MultiSDK.getInstance().onExitSuccess();
    }

    /**
     * Builds the anti-addiction result from the isreal flag of the last login. If authenticated,
     * it reports age 20 and real name true. Otherwise it reports age 16 and real name false.
     * Resume game is always true. The callback is called synchronously, and the uid comes from
     * MultiSDK's current user, so a user should already be logged in.
     */
    public void fcm(IFcmCallback callback, Activity activity) {
        FcmInfo fcmInfo = new FcmInfo();
        if (isreal) {
            fcmInfo.setAge(20);
            fcmInfo.setRealName(true);
        } else {
            fcmInfo.setAge(16);
            fcmInfo.setRealName(false);
        }
        fcmInfo.setExt("");
        fcmInfo.setResumeGame(true);
        fcmInfo.setUid(MultiSDK.getInstance().getUserInfo().getUid());
        callback.onSuccess(fcmInfo);
    }

    /**
     * Only shows a Toast. The callback is never called, so callers waiting on it get no answer.
     */
    protected void extendFunction(Activity context, int funcType, Object data, Object callback) {
        // 该渠道不支持扩展功能
        Toast.makeText(context, "不支持该功能", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the success path is handled here. No failure handler is supplied, so MultiSDK receives
     * nothing from this method if the server login does not succeed.
     */
    private void sdkLogin(Map<String, String> loginMap, Activity activity) {
        MultiSdkChannel.getInstance().sdkLogin(loginMap, activity, new IApiCallback() {
            @Override
            public void doSucess(Object msg) {
                UserInfo userInfo = (UserInfo) msg;
                MultiSDK.getInstance().onLoginSuccess(userInfo);
            }
        });
    }

}
