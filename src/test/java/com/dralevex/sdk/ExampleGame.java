/*
 * Runs a whole session from a game's side and prints each result: it starts the local login
 * server, then inits, logs in, submits a role, pays, calls fcm, switches account, logs out, calls
 * extendFunction and exits. It asserts nothing itself, but await fails the run if a login result
 * does not arrive within 5 seconds.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.loginserver.LoginServer;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.sdk.interfaces.ISDKListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays a game's part and prints each answer. mvn -q test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    @Test
    public void play() throws Exception {
        LoginServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameListener game = new GameListener();
        MultiSDK sdk = MultiSDK.getInstance();
        // One proxy object serves as both ISDKListener and IFcmCallback, hence the two casts.
        sdk.init(activity, (ISDKListener) game.listener);
        sdk.login(activity);
        game.await("onLogin");
        RoleInfo role = new RoleInfo();
        role.setRoleId("r1");
        role.setRoleLevel("12");
        role.setVip("");
        sdk.setRoleInfo(role, 2, activity);
        OrderInfo order = new OrderInfo();
        order.setCpOrderId("cp1");
        order.setMoney("6.499");
        sdk.pay(order, activity);
        System.out.println("pay toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("fcm: uid, age, real name");
        sdk.fcm((IFcmCallback) game.listener, activity);
        System.out.println("switchAccount, then logout");
        // Cleared so that the await below finds the login that follows the switch and not the
        // first one, since await scans the whole list.
        game.results.clear();
        sdk.switchAccount(activity);
        game.await("onLogin");
        sdk.logout(activity);
        sdk.extendFunction(activity, 1, null, null);
        System.out.println("extendFunction toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("exit; the game asks first: " + !sdk.isSupportExitDialog());
        sdk.exit(activity);
    }
}
