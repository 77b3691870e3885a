/*
 * PaymentInfo plus three extra strings (payself, uid and purl), so one object carries the
 * inherited order fields and these values together.
 */
package com.norvano.fgysdk.model.protocol.bean;

import com.norvano.model.data.PaymentInfo;

public class RhPymentInfo extends PaymentInfo {
    private String payself;
    private String uid;
    private String purl;

    public String getPayself() { return payself; }
    public void setPayself(String payself) { this.payself = payself; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getPurl() { return purl; }
    public void setPurl(String purl) { this.purl = purl; }
}
