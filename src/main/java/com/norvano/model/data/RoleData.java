/*
 * Mutable report of the player's current role that the game passes to KLSDK.setExtData, which
 * hands it to the adapter. It carries role identity and level, zone and server, balance, VIP,
 * party name and two role times, all as strings. GameFlowTest shows that scene_Id decides whether
 * a report is sent. createRole, enterServer and levelUp each produce an LDSDKROLE log with uid,
 * serverId, vipLevel and powerNum; selectServer produces none.
 */
package com.norvano.model.data;

public class RoleData {
    /**
     * Scene name such as "enterServer"; its accessors keep the underscore form getScene_Id and
     * setScene_Id.
     */
    private String scene_Id;
    private String roleid;
    private String rolename;
    private String rolelevel;
    private String zoneid;
    private String zonename;
    private String serverid;
    private String servername;
    private String balance;
    private String vip;
    private String partyname;
    /**
     * Role creation time and level change time, both held as text.
     */
    private String rolectime;
    private String rolelevelmtime;

    public String getScene_Id() { return scene_Id; }
    public void setScene_Id(String scene_Id) { this.scene_Id = scene_Id; }
    public String getRoleid() { return roleid; }
    public void setRoleid(String roleid) { this.roleid = roleid; }
    public String getRolename() { return rolename; }
    public void setRolename(String rolename) { this.rolename = rolename; }
    public String getRolelevel() { return rolelevel; }
    public void setRolelevel(String rolelevel) { this.rolelevel = rolelevel; }
    public String getZoneid() { return zoneid; }
    public void setZoneid(String zoneid) { this.zoneid = zoneid; }
    public String getZonename() { return zonename; }
    public void setZonename(String zonename) { this.zonename = zonename; }
    public String getServerid() { return serverid; }
    public void setServerid(String serverid) { this.serverid = serverid; }
    public String getServername() { return servername; }
    public void setServername(String servername) { this.servername = servername; }
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public String getVip() { return vip; }
    public void setVip(String vip) { this.vip = vip; }
    public String getPartyname() { return partyname; }
    public void setPartyname(String partyname) { this.partyname = partyname; }
    public String getRolectime() { return rolectime; }
    public void setRolectime(String rolectime) { this.rolectime = rolectime; }
    public String getRolelevelmtime() { return rolelevelmtime; }
    public void setRolelevelmtime(String rolelevelmtime) { this.rolelevelmtime = rolelevelmtime; }
}
