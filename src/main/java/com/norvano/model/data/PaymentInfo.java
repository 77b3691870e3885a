/*
 * Mutable order description the game fills in and passes to KLSDK.pay, which hands it unchanged to
 * the adapter. Every field is a String, including amount, role level and the test flag. Numbers
 * therefore arrive as text, and nothing here checks their format or whether they are present.
 */
package com.norvano.model.data;

public class PaymentInfo {
    private String agent;
    /**
     * Kept as text; its unit and decimal format are fixed by whoever builds the order.
     */
    private String amount;
    private String billno;
    private String extrainfo;
    /**
     * Test-order flag held as a string rather than a boolean.
     */
    private String istest;
    private String roleid;
    private String rolelevel;
    private String rolename;
    private String serverid;
    private String subject;

    public String getAgent() { return agent; }
    public void setAgent(String agent) { this.agent = agent; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getBillno() { return billno; }
    public void setBillno(String billno) { this.billno = billno; }
    public String getExtrainfo() { return extrainfo; }
    public void setExtrainfo(String extrainfo) { this.extrainfo = extrainfo; }
    public String getIstest() { return istest; }
    public void setIstest(String istest) { this.istest = istest; }
    public String getRoleid() { return roleid; }
    public void setRoleid(String roleid) { this.roleid = roleid; }
    public String getRolelevel() { return rolelevel; }
    public void setRolelevel(String rolelevel) { this.rolelevel = rolelevel; }
    public String getRolename() { return rolename; }
    public void setRolename(String rolename) { this.rolename = rolename; }
    public String getServerid() { return serverid; }
    public void setServerid(String serverid) { this.serverid = serverid; }
    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
}
