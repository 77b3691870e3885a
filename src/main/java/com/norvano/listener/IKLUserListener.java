/*
 * Logout callback with an untyped argument, passed in through switchAccount.
 */
package com.norvano.listener;

public interface IKLUserListener {
    void onLogout(Object arg0);
}
