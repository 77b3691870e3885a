/*
 * Has no methods; exit callers pass an empty anonymous instance.
 */
package com.norvano.listener;

public interface IKLExitListener {
}
