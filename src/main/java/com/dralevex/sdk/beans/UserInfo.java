/*
 * The logged-in user; sdkLogin fills uid from the server's reply.
 */
package com.dralevex.sdk.beans;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserInfo {
    private String uid;
}
