/*
 * Package-private ErrorInfo holding an exception; its message is the exception's message, or an
 * empty string when no exception was given.
 */
package com.brimetix.speed.booster.result.impl;

import com.brimetix.speed.booster.result.ErrorInfo;

class SimpleErrorInfo implements ErrorInfo {

    private final Exception exception;

    SimpleErrorInfo(Exception e) {
        exception = e;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getErrorMessage() {
        return exception != null ? exception.getMessage() : "";
    }
}
