/*
 * Pairs an exception with a message text describing an error.
 */
package com.brimetix.speed.booster.result;

public interface ErrorInfo {

    Exception getException();

    String getErrorMessage();

}
