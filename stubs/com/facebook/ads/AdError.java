/*
 * Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk is served, but
 * it loads its own DEX at run time, which cannot run on the JVM): AdError, why a load failed.
 */
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
