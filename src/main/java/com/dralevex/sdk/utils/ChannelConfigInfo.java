/*
 * Carries the login URL that SDKUtils reads and MultiSdkChannel posts to.
 */
package com.dralevex.sdk.utils;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChannelConfigInfo {
    private String loginUrl;
}
