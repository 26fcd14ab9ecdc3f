/*
 * Wraps a possibly null exception; getErrorMessage returns its message, which may itself be null,
 * and falls back to the fixed text only when there is no exception.
 */
package com.brimetix.speed.booster.result;

public class ErrorInfoImpl implements ErrorInfo {

    private final Exception exception;
    private static final String DEFAULT_MESSAGE = "Unknown error";

    public ErrorInfoImpl(Exception e) {
        exception = e;
    }


    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getErrorMessage() {
        if (exception != null) {
            return exception.getMessage();
        }
        return DEFAULT_MESSAGE;
    }
}
