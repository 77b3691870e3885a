/*
 * Immutable set of ten order strings taken in the order amount, billno, extrainfo, subject,
 * serverid, istest, rolename, rolelevel, roleid, remark. Because every parameter is a String,
 * swapped arguments still compile.
 */
package com.norvano.fgysdk.model.protocol.params;

public class FygPayParams {
    private final String amount, billno, extrainfo, subject, serverid, istest, rolename, rolelevel, roleid, remark;

    public FygPayParams(String amount, String billno, String extrainfo, String subject, String serverid,
                        String istest, String rolename, String rolelevel, String roleid, String remark) {
        this.amount = amount;
        this.billno = billno;
        this.extrainfo = extrainfo;
        this.subject = subject;
        this.serverid = serverid;
        this.istest = istest;
        this.rolename = rolename;
        this.rolelevel = rolelevel;
        this.roleid = roleid;
        this.remark = remark;
    }
}
