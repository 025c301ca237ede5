// Stand-in for the Huo game SDK.
package com.huosdk.gamesdk.model;

import lombok.Setter;

@Setter
public class RoleInfo {
    public int event;
    public String role_id;
    public int role_level;
    public String role_name;
    public int role_vip;
    public String server_id;
    public String server_name;
}
