// Stand-in for the Huo game SDK.
package com.huosdk.gamesdk.model;

public class PaymentCallbackInfo {
    public double money;
    public String msg;
}
