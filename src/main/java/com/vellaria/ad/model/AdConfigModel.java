package com.vellaria.ad.model;

import java.util.List;

/**
 * Remote ad config (read with Gson): the native slots and the interstitial ids.
 */
public class AdConfigModel {

    public List<AdSlotModel> adSlots;
    public InterstitialAdModel interstitialAdModel;
}
