/*
 * Payment reply fields with getters only, so they can be filled only by reflection such as Gson's.
 */
package com.norvano.fgysdk.model.data;

public class Fgpy {
    private String payself;
    private String uid;
    private String orderid;
    private String purl;

    public String getPayself() { return payself; }
    public String getUid() { return uid; }
    public String getOrderid() { return orderid; }
    public String getPurl() { return purl; }
}
