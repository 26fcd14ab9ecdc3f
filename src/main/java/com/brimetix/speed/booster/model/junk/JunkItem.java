/*
 * Describes one selectable cleanup entry: what kind of clear it needs, its optional owning app,
 * the files it covers, its size and how to display it.
 */
package com.brimetix.speed.booster.model.junk;

import android.content.pm.ApplicationInfo;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.brimetix.speed.booster.model.ClearType;

import java.util.List;

public interface JunkItem extends Selectable {

    @ClearType
    int clearType();

    @Nullable
    ApplicationInfo applicationInfo();

    List<String> filePaths();

    long size();

    String  getName();

    @DrawableRes
    int getIconDrawable();
}
