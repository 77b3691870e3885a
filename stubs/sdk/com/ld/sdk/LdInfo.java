// Stand-in for the channel SDK com.ld.sdk (no registry serves it).
package com.ld.sdk;

public class LdInfo {
    public String gameId, channel, sunChannel, appSecret;
}
