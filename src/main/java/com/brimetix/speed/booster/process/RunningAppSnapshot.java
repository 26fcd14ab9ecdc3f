/*
 * A RunningAppEntity copy with an extra cache size; it shares the source's process lists.
 */
package com.brimetix.speed.booster.process;

public class RunningAppSnapshot extends RunningAppEntity {

    public RunningAppSnapshot(RunningAppEntity appEntity) {
        super(appEntity);
    }

    private long cacheSize;

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public long getCacheSize() {
        return cacheSize;
    }
}
