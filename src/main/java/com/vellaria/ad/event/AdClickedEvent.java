package com.vellaria.ad.event;

/**
 * ad clicked: id is the unit id of the clicked ad
 */
public class AdClickedEvent {

    public final String id;

    public AdClickedEvent(String id) {
        this.id = id;
    }

    public static AdClickedEvent getEvent(String id) {
        return new AdClickedEvent(id);
    }
}
