/*
 * Posts a login form to the configured server on a worker thread and turns the JSON reply into a
 * uid or an error text. The result comes back on the activity's UI thread: success goes to the
 * caller's IApiCallback, and failure goes straight to MultiSDK.onLoginFailed, so the callback
 * never hears of a failure.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;
import com.dralevex.sdk.utils.SDKUtils;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public class MultiSdkChannel {
    private static MultiSdkChannel instance;

    public static MultiSdkChannel getInstance() {
        if (instance == null)
            instance = new MultiSdkChannel();
        return instance;
    }

    /** POSTs the map to the login server; answers on the UI thread. */
    public void sdkLogin(final Map<String, String> map, final Activity activity, final IApiCallback callback) {
        // Read on the calling thread; a missing login_url makes new URL throw inside the try,
        // which ends as a login failure.
        final String loginUrl = SDKUtils.getChannelConfigInfo(activity).getLoginUrl();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final UserInfo userInfo = new UserInfo();
                String error = null;
                try {
                    // Null values are skipped and every pair ends with '&': {mem_id=7,
                    // user_token=null} sends "mem_id=7&", which the login server refuses.
                    String form = "";
                    for (Map.Entry<String, String> entry : map.entrySet())
                        if (entry.getValue() != null)
                            form += entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), "UTF-8") + "&";
                    HttpURLConnection conn = (HttpURLConnection) new URL(loginUrl).openConnection();
                    conn.setDoOutput(true);
                    // With doOutput set and no method chosen, HttpURLConnection sends a POST.
                    conn.getOutputStream().write(form.getBytes("UTF-8"));
                    boolean ok = conn.getResponseCode() == 200;
                    Scanner body = new Scanner(ok ? conn.getInputStream() : conn.getErrorStream(), "UTF-8");
                    // The \A delimiter makes next() return the whole body; an empty body or a
                    // missing key throws and is reported as the exception text.
                    JSONObject json = new JSONObject(body.useDelimiter("\\A").next());
                    if (ok)
                        userInfo.setUid(json.getString("uid"));
                    else
                        error = json.getString("msg");
                } catch (Exception e) {
                    error = e.toString();
                }
                final String loginError = error;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loginError == null)
                            callback.doSucess(userInfo);
                        else
                            MultiSDK.getInstance().onLoginFailed(loginError);
                    }
                });
            }
        }).start();
    }
}
