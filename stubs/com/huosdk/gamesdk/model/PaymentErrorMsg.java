// Stand-in for the Huo game SDK.
package com.huosdk.gamesdk.model;

public class PaymentErrorMsg {
    public int code;
    public double money;
    public String msg;
}
