/*
 * Records every ISDKListener and IFcmCallback call as a line of text, such as "onLoginSuccess
 * <uid>" or "onSuccess <uid> age 16 false", in one shared list. await drains the main looper so
 * that callbacks posted from worker threads with runOnUiThread get to run. It then scans the whole
 * list, which is why tests clear the list before they wait for a second login.
 */
package com.dralevex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.sdk.interfaces.ISDKListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A game's ISDKListener and IFcmCallback: prints and keeps each result.
 */
public class GameListener {
    public final List<String> results = new ArrayList<>();
    public final Object listener = Proxy.newProxyInstance(ISDKListener.class.getClassLoader(),
            new Class<?>[]{ISDKListener.class, IFcmCallback.class}, (proxy, method, args) -> {
                String result = method.getName();
                for (Object arg : args == null ? new Object[0] : args)
                    result += " " + (arg instanceof UserInfo u ? u.getUid()
                            : arg instanceof FcmInfo f ? f.getUid() + " age " + f.getAge() + " " + f.isRealName() : arg);
                System.out.println("  -> " + result);
                results.add(result);
                // Returning null is fine because every method of both interfaces is void.
                return null;
            });

    public String last() {
        // Throws IndexOutOfBoundsException when nothing has been recorded.
        return results.get(results.size() - 1);
    }

    /** Runs the main looper until a result starting with prefix arrives, for at most 5 seconds. */
    public String await(String prefix) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String result : results)
                if (result.startsWith(prefix))
                    return result;
            Thread.sleep(20);
        }
        throw new AssertionError("no " + prefix + " in " + results);
    }
}
