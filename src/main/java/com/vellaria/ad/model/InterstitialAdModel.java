/*
 * Holds the two network unit ids for an interstitial ad, fixed at construction.
 */
package com.vellaria.ad.model;

public final class InterstitialAdModel {

    public final String fbId;
    public final String admobId;

    public InterstitialAdModel(String fbId, String admobId) {
        this.fbId = fbId;
        this.admobId = admobId;
    }
}
