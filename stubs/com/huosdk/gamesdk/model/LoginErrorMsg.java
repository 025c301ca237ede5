// Stand-in for the Huo game SDK.
package com.huosdk.gamesdk.model;

public class LoginErrorMsg {
    public int code;
    public String msg;
}
