/*
 * One purchase for MultiSDK.pay; money and role level are kept as text, and cpOrderId comes back
 * in both pay callbacks.
 */
package com.dralevex.sdk.beans;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderInfo {
    private String orderId;
    private String cpOrderId;
    private String productId;
    private String productName;
    private String productDesc;
    private String money;
    private String extString;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String serverId;
    private String serverName;
}
