package com.brimetix.speed.booster.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One tile of the home tool grid: its tool type, icon, title and circle background. A flagged
 * tile (the recommendation) takes its type as its view type.
 */
public class AppSpeedInfo {
    public final int type;
    @DrawableRes
    public final int iconRes;
    /**
     * The title's string resource.
     */
    @StringRes
    public final int speed;
    @DrawableRes
    public final int backgroundRes;
    public final boolean flagged;
    public final int viewType;

    public AppSpeedInfo(int type, @DrawableRes int iconRes, @StringRes int speed,
                        @DrawableRes int backgroundRes, boolean flagged) {
        this.type = type;
        this.iconRes = iconRes;
        this.speed = speed;
        this.backgroundRes = backgroundRes;
        this.flagged = flagged;
        this.viewType = type;
    }
}
