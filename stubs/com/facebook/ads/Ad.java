/*
 * Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk is served, but
 * it loads its own DEX at run time, which cannot run on the JVM): Ad, any loadable ad.
 */
package com.facebook.ads;

public interface Ad {
    void destroy();
}
