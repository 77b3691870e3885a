/*
 * Update check reply. newversion is a boxed Boolean, so it stays null when the reply omits it.
 */
package com.norvano.model.protocol.bean;

public class UpdateApp {
    private Boolean newversion;
    private String updatetype;
    private String versionurl;
    private String updatecontent;

    public Boolean getNewversion() { return newversion; }
    public String getUpdatetype() { return updatetype; }
    public String getVersionurl() { return versionurl; }
    public String getUpdatecontent() { return updatecontent; }
}
