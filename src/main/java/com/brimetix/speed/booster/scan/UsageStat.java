package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.model.AppDataModel;

/**
 * An app with its usage: when it was last used and how often it was launched through the booster.
 */
public class UsageStat {

    private final AppDataModel app;
    private long lastUsedTime;
    private long launcherTime;

    public UsageStat(AppDataModel app) {
        this.app = app;
    }

    public AppDataModel getApp() {
        return app;
    }

    public long getLastUsedTime() {
        return lastUsedTime;
    }

    public void setLastUsedTime(long lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }

    public long getLauncherTime() {
        return launcherTime;
    }

    public void setLauncherTime(long launcherTime) {
        this.launcherTime = launcherTime;
    }
}
