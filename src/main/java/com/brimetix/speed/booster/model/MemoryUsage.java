/*
 * Pairs total and free memory; getUsed subtracts them, so total 8000 and free 3000 give 5000.
 */
package com.brimetix.speed.booster.model;

public class MemoryUsage {
    public final long total;
    public final long free;

    public MemoryUsage(long total, long free) {
        this.total = total;
        this.free = free;
    }

    public long getUsed() {
        return total - free;
    }


}
