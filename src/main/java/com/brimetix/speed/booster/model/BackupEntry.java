/*
 * Holds one backup file's fixed metadata plus mutable flags. locked, appInfo and pinned are
 * transient, so serializers that honour that keyword skip them, while enabled is kept.
 * isOutsideBackup builds on isValid to decide where the file lives.
 */
package com.brimetix.speed.booster.model;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;

public class BackupEntry {
    public final String name;
    public final String path;
    public final String label;
    public final String mimeType;
    public final String checksum;
    public final long size;
    public final long timestamp;

    private boolean enabled = false;
    private transient boolean locked;
    private transient ApplicationInfo appInfo;
    private transient boolean pinned;

    /**
     * Every field is left null or zero, so an entry made this way never passes isValid.
     */
    public BackupEntry() {
        this.name = null;
        this.path = null;
        this.label = null;
        this.mimeType = null;
        this.checksum = null;
        this.size = 0;
        this.timestamp = 0;
    }

    public BackupEntry(String name, String path, String label, String mimeType, String checksum, long size, long timestamp) {
        this.name = name;
        this.path = path;
        this.label = label;
        this.mimeType = mimeType;
        this.checksum = checksum;
        this.size = size;
        this.timestamp = timestamp;
    }

    public boolean isValid() {
        // Both conditions must hold: a path with size 0 is still invalid.
        return !TextUtils.isEmpty(path) && size > 0;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isOutsideBackup() {
        // Example: "/sdcard/BoosterBackUp/a.apk" has the parent "BoosterBackUp", so the result is
        // false. Any invalid entry counts as outside.
        if (isValid()) {
            File file = new File(path);
            return !file.getParentFile().getName()
                    .equals("BoosterBackUp");
        } else {
            return true;
        }
    }



}
