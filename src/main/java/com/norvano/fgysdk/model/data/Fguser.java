/*
 * Mutable holder for a login result of ssoid, token and timestamp, all strings, so even the
 * timestamp is kept as text.
 */
package com.norvano.fgysdk.model.data;

public class Fguser {
    private String ssoid;
    private String token;
    private String timestamp;

    public String getSsoid() { return ssoid; }
    public void setSsoid(String ssoid) { this.ssoid = ssoid; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
}
