/*
 * Immutable record for one app that can be promoted: its package name, optional display texts and
 * drawable resource IDs. The one-argument constructor sets the texts to empty strings and the
 * resource IDs to 0, so only the package name carries meaning.
 */
package com.melritia;

import androidx.annotation.DrawableRes;

public class PromoteApp {
    public final String packageName;

    public final String title;
    public final String description;
    public final String actionLabel;

    @DrawableRes
    public final int iconResId;
    @DrawableRes
    public final int titleResId;

    public PromoteApp(String packageName) {
        this.packageName = packageName;

        this.title = "";
        this.description = "";
        this.actionLabel = "";

        this.iconResId = 0;
        this.titleResId = 0;
    }

    public PromoteApp(String packageName, String title, String description, String actionLabel, int iconResId, int titleResId) {
        this.packageName = packageName;

        this.title = title;
        this.description = description;
        this.actionLabel = actionLabel;

        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }
}
