/*
 * Untyped success callback; pay and RealNameActivity deliver their results through it.
 */
package com.norvano.listener;

public interface ApiListenerInfo {
    void onSuccess(Object arg0);
}
