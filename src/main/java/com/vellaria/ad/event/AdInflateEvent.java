package com.vellaria.ad.event;

/**
 * ad view inflated: a NativeView of slotId now shows the ad adId
 */
public class AdInflateEvent {

    public final String slotId;
    public final String adId;
    public final boolean isFirst;

    public AdInflateEvent(String slotId, String adId, boolean isFirst) {
        this.slotId = slotId;
        this.adId = adId;
        this.isFirst = isFirst;
    }

    public static AdInflateEvent getEvent(String slotId, String adId, boolean isFirst) {
        return new AdInflateEvent(slotId, adId, isFirst);
    }
}
