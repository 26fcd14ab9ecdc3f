/*
 * Holds the settings for one ad slot: a slot id, a set of per-view click flags and the unit ids
 * for each network. Every field is public final and is set only in the constructors. The outer
 * class and both nested types use value equality, with hash codes built from the same fields that
 * equals compares. NativeBannerFbView reads the click flags to choose which of its views it
 * registers as clickable, and it treats a null slot or a null ClickViews as "every listed view is
 * clickable".
 */
package com.vellaria.ad.model;

import androidx.core.util.ObjectsCompat;

/**
 * Advertise model that contain ids of each ad network and which ad views are clickable
 */

public class AdSlotModel {
    public final String id;
    public final ClickViews clickViews;
    public final AdIds adIds;

    public AdSlotModel(String id, ClickViews clickViews,  AdIds adIds) {
        this.id = id;
        this.clickViews = clickViews;
        this.adIds = adIds;
    }

    /**
     * Value equality over all three fields. Each comparison goes through ObjectsCompat.equals, so null fields are
     * handled by that helper and not by a direct call on the field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdSlotModel)) {
            return false;
        }
        AdSlotModel other = (AdSlotModel) o;
        return ObjectsCompat.equals(this.id, other.id)
                && ObjectsCompat.equals(this.clickViews, other.clickViews)
                && ObjectsCompat.equals(this.adIds, other.adIds);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order, so equal slots get
        // equal hash codes even when fields are null.
        return ObjectsCompat.hash(id, clickViews, adIds);
    }

    /**
     * Per-network unit ids for one slot. Either id may be null; equals and hashCode still work
     * through ObjectsCompat.
     */
    public static class AdIds {

        public final String fbId;
        public final String admobId;

        public AdIds(String fbId, String admobId) {
            this.fbId = fbId;
            this.admobId = admobId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdIds)) {
                return false;
            }
            AdIds other = (AdIds) o;
            return ObjectsCompat.equals(this.fbId, other.fbId)
                    && ObjectsCompat.equals(this.admobId, other.admobId);
        }

        @Override
        public int hashCode() {
            return ObjectsCompat.hash(fbId, admobId);
        }

        @Override
        public String toString() {
            // Each id is printed inside single quotes, and a null id prints as 'null'.
            return "AdIds{" +
                    "fbId='" + fbId + '\'' +
                    ", admobId='" + admobId + '\'' +
                    '}';
        }
    }

    /**
     * Holds one flag per ad view. True means that view may be registered for clicks.
     * NativeBannerFbView reads icon, title, desc and cta when it builds its list of clickable
     * views.
     */
    public static class ClickViews {

        public final boolean icon;
        public final boolean title;
        public final boolean desc;
        public final boolean media;
        public final boolean cta;

        public ClickViews(boolean icon, boolean title, boolean desc, boolean media, boolean cta) {
            this.icon = icon;
            this.title = title;
            this.desc = desc;
            this.media = media;
            this.cta = cta;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClickViews)) {
                return false;
            }
            ClickViews other = (ClickViews) o;
            // The fields are primitive booleans, so == compares them directly and no null handling
            // is needed.
            return this.icon == other.icon
                    && this.title == other.title
                    && this.desc == other.desc
                    && this.media == other.media
                    && this.cta == other.cta;
        }

        @Override
        public int hashCode() {
           // Boxes the five flags into the hash in the same order that equals compares them.
           return ObjectsCompat.hash(icon, title, desc, media, cta);
        }

        @Override
        public String toString() {
            return "ClickViews{" +
                    "icon=" + icon +
                    ", title=" + title +
                    ", desc=" + desc +
                    ", media=" + media +
                    ", cta=" + cta +
                    '}';
        }
    }
}
