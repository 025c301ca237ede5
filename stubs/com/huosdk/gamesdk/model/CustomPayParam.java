// Stand-in for the Huo game SDK.
package com.huosdk.gamesdk.model;

import lombok.Setter;

@Setter
public class CustomPayParam {
    public String cp_order_id;
    public float product_price;
    public String product_id;
    public String product_name;
    public String product_desc;
    public String currency;
    public String ext;
    public RoleInfo role;
}
