/*
 * Role details for MultiSDK.setRoleInfo; level and vip are kept as text.
 */
package com.dralevex.sdk.beans;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RoleInfo {
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String vip;
    private String serverId;
    private String serverName;
}
