// Stand-in for the channel SDK com.ld.sdk (no registry serves it).
package com.ld.sdk.account.api;

public interface EntryCallback {
    void callback(int code, String desc);
}
