/*
 * Checks MultiSDK against HuoSdkManager by calling its recorded listeners by hand and reading what
 * reaches a GameListener. Each test gets a new listener and activity, but MultiSDK, HuoSdkManager
 * and the login server are process-wide, so @Before re-inits MultiSDK every time. Results that go
 * through the login server arrive on the main looper and need await; the rest are already recorded
 * when the call returns.
 */
package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import com.dralevex.loginserver.LoginServer;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.sdk.interfaces.ISDKListener;
import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.gamesdk.model.PaymentCallbackInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MultiSDKTest {
    private final HuoSdkManager huo = HuoSdkManager.getInstance();
    private final MultiSDK sdk = MultiSDK.getInstance();
    private final GameListener game = new GameListener();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void init() throws Exception {
        LoginServer.start();
        // Singletons outlive a test: drop its listeners and real-name flag.
        huo.loginListeners.clear();
        huo.logoutListeners.clear();
        SDKAdpater.getInstance().isreal = false;
        // After the clear, init is what refills the Huo listener lists, so index 0 belongs to this
        // test's channel.
        sdk.init(activity, (ISDKListener) game.listener);
    }

    private RoleInfo role(String roleId, String level, String vip) {
        RoleInfo role = new RoleInfo();
        role.setRoleId(roleId);
        role.setRoleLevel(level);
        role.setVip(vip);
        return role;
    }

    /** Plays a real-name login of the Huo SDK. */
    private String huoLogin(String userToken) throws Exception {
        // mem_id 7 gives the same server uid on every run, since the uid is a name-based UUID of
        // that text. A null token is left out of the form, so the server answers 400.
        LogincallBack callBack = new LogincallBack();
        callBack.mem_id = "7";
        callBack.user_token = userToken;
        callBack.authInfo = new LogincallBack.AuthInfo();
        callBack.authInfo.isAuthentication = true;
        huo.loginListeners.get(0).loginSuccess(callBack);
        return game.await("onLogin");
    }

    @Test
    public void initLeavesExitDialogToGame() {
        // initSdk answers during init, so the result is already recorded in @Before without
        // awaiting.
        assertEquals("[onInitSuccess]", game.results.toString());
        assertFalse(sdk.isSupportExitDialog());
    }

    @Test
    public void loginReportsServersUid() throws Exception {
        sdk.login(activity);
        String login = game.await("onLogin");
        // showLogin picks a random mem_id, so the uid is compared with getUserInfo and not with a
        // literal.
        assertEquals("onLoginSuccess " + sdk.getUserInfo().getUid(), login);
    }

    @Test
    public void failedLoginFromSdkOrServerReportsLoginFailed() throws Exception {
        LoginErrorMsg error = new LoginErrorMsg();
        error.msg = "cancelled";
        huo.loginListeners.get(0).loginError(error);
        // An error from the SDK side is forwarded at once, so last() needs no await.
        assertEquals("onLoginFailed cancelled", game.last());
        game.results.clear();
        assertEquals("onLoginFailed mem_id and user_token are required", huoLogin(null));
    }

    @Test
    public void payRoundsMoneyFallsBackRoleLevelAndReportsTheOrdersIds() {
        OrderInfo order = new OrderInfo();
        order.setOrderId("o1");
        order.setCpOrderId("cp1");
        order.setMoney("6.495");
        order.setRoleLevel("12a");
        sdk.pay(order, activity);
        assertEquals("onPayFailed cp1 unpaid", game.last());
        // The delta is zero: "6.495" must become exactly 6.5f, and the level "12a" must fall back
        // to 0.
        assertEquals(6.5f, huo.payParam.product_price, 0f);
        assertEquals(0, huo.payParam.role.role_level);
        assertEquals(1, huo.payParam.role.event);
        assertEquals("CNY", huo.payParam.currency);
        // The paid path, which only a test reaches
        huo.payListener.paymentSuccess(new PaymentCallbackInfo());
        // Success reports orderId, cpOrderId and extString; the last is null because it was never
        // set.
        assertEquals("onPaySuccess o1 cp1 null", game.last());
    }

    @Test
    public void setRoleInfoMapsEventsAndFallsBackToZero() {
        // Pairs of extendData and the event expected for it; for example, 3 maps to event 1 and 4
        // maps to event 3.
        int[][] extendToEvent = {{2, 2}, {3, 1}, {4, 3}, {7, 1}};
        for (int[] pair : extendToEvent) {
            sdk.setRoleInfo(role("r1", "", "x"), pair[0], activity);
            assertEquals(pair[1], huo.roleInfo.event);
            // Neither level nor vip is a number here, so both fall back to 0.
            assertEquals(0, huo.roleInfo.role_level + huo.roleInfo.role_vip);
        }
        assertEquals("onSetRoleInfoSuccess", game.last());
        sdk.setRoleInfo(role("", "12", "3"), 1, activity);
        // 12 and 3 give 12 * 10 + 3 = 123, so both are parsed even though setRole rejects the
        // role.
        assertEquals(123, huo.roleInfo.role_level * 10 + huo.roleInfo.role_vip);
        assertEquals("onSetRoleInfoFailed role_id is empty", game.last());
    }

    @Test
    public void logoutAndItsTypesAndErrors() {
        sdk.logout(activity);
        OnLogoutListener logout = huo.logoutListeners.get(0);
        logout.logoutSuccess(3, "200", "ok");
        logout.logoutSuccess(9, "200", "ok");
        logout.logoutError(2, "500", "busy");
        logout.logoutError(9, "500", "other");
        // Counting sdk.logout's own call, exactly two successes reach the game, and of the errors
        // only type 2 does; the type 9 error is dropped.
        assertEquals("[onInitSuccess, onLogoutSuccess, onLogoutSuccess, onLogoutFailed busy]", game.results.toString());
    }

    @Test
    public void switchAccountLogsOutThenInAnotherGuest() throws Exception {
        sdk.login(activity);
        String first = game.await("onLogin");
        game.results.clear();
        sdk.switchAccount(activity);
        // The logout from the switch is reported synchronously, before the new login has travelled
        // through the server.
        assertEquals("onLogoutSuccess", game.results.get(0));
        assertNotEquals(first, game.await("onLoginSuccess"));
    }

    @Test
    public void exitReportsSuccess() {
        sdk.exit(activity);
        assertEquals("onExitSuccess", game.last());
    }

    @Test
    public void fcmOfGuestIsMinorAndOfRealNameAdult() throws Exception {
        sdk.login(activity);
        game.await("onLoginSuccess");
        sdk.fcm((IFcmCallback) game.listener, activity);
        // A guest login carries no AuthInfo and reads as age 16 without real name; the real-name
        // login below turns this into age 20.
        assertEquals("onSuccess " + sdk.getUserInfo().getUid() + " age 16 false", game.last());
        huoLogin("token");
        sdk.fcm((IFcmCallback) game.listener, activity);
        assertEquals("onSuccess " + sdk.getUserInfo().getUid() + " age 20 true", game.last());
    }

    @Test
    public void extendFunctionIsNotSupported() {
        sdk.extendFunction(activity, 1, null, null);
        assertEquals("不支持该功能", ShadowToast.getTextOfLatestToast());
    }
}
