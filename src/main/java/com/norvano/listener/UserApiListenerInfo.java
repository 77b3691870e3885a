/*
 * Logout callback with an untyped argument, registered through setUserListener.
 */
package com.norvano.listener;

public interface UserApiListenerInfo {
    void onLogout(Object arg0);
}
