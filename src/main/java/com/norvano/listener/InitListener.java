/*
 * Init callback that takes one message string and has no failure counterpart.
 */
package com.norvano.listener;

public interface InitListener {
    void Success(String msg);
}
