// Stand-in for the channel SDK com.ld.sdk (no registry serves it).
package com.ld.sdk;

public class LdGameInfo {
    public String uid, serverId, serverName, roleId, roleName, roleType, level, money, partyName;
    public int vipLevel, powerNum;
}
