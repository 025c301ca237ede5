// Stand-in for the Huo game SDK.
package com.huosdk.gamesdk.model;

public class LogincallBack {
    public String mem_id;
    public String user_token;
    /** Null for a guest. */
    public AuthInfo authInfo;

    public static class AuthInfo {
        public boolean isAuthentication;
    }
}
