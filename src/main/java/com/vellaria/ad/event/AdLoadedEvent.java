package com.vellaria.ad.event;

/**
 * ads loaded
 */

public class AdLoadedEvent {

    // cache ad is expired
    public static final int FLAG_CACHE_EXPIRED = 0;
    // cache ad is not expired
    public static final int FLAG_CACHE_NO_EXPIRED = 1;
    // a new ad is returned
    public static final int FLAG_NEW = 2;
    // ad is not filled
    public static final int FLAG_NO_FILLED = 3;


    public final String adId;
    public final String slotId;
    public final int flag;

    /**
     * Argument order is slot id then ad id, the reverse of the field order, so callers passing
     * (adId, slotId) silently swap them.
     */
    public AdLoadedEvent(String slotId, String adId, int flag) {
        this.adId = adId;
        this.slotId = slotId;
        this.flag = flag;
    }

    /**
     * Factory wrapper only; it always allocates a new event and caches nothing.
     */
    public static AdLoadedEvent getEvent(String slotId, String adId, int flag) {
        return new AdLoadedEvent(slotId, adId, flag);
    }
}
