// Stand-in for the channel SDK com.ld.sdk (no registry serves it).
package com.ld.sdk.account.api;

public interface UserEmpowerCallback {
    void callback(boolean agreed);
}
