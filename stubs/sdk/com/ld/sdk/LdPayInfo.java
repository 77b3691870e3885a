// Stand-in for the channel SDK com.ld.sdk (no registry serves it).
package com.ld.sdk;

public class LdPayInfo {
    public String orderId, amount, productId, productDesc, productName, roleId, roleName, serverId, serverName;
}
