/*
 * Typed success callback for login and certificate results, with no failure method.
 */
package com.norvano.listener;

public interface IDdtListener<T> {
    void onSuccess(T t);
}
