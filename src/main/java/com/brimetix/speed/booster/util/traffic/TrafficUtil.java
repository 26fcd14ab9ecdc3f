package com.brimetix.speed.booster.util.traffic;

import android.net.TrafficStats;

/**
 * 流量工具类
 */
public final class TrafficUtil {

    /**
     * Static helpers only; no instances are created.
     */
    private TrafficUtil() {

    }

    /**
     * @return The Rx byte count of all traffic since device boot
     */
    public static long getTotalRxBytes() {
        // The platform returns TrafficStats.UNSUPPORTED where a counter is not available.
        return TrafficStats.getTotalRxBytes();
    }

    /**
     * @return The Tx byte count of all traffic since device boot
     */
    public static long getTotalTxBytes() {
        return TrafficStats.getTotalTxBytes();
    }

    /**
     * @return The Rx byte count of mobile traffic since device boot
     */
    public static long getMobileRxBytes() {
        return TrafficStats.getMobileRxBytes();
    }

    /**
     * @return The Tx byte count of mobile traffic since device boot
     */
    public static long getMobileTxBytes() {
        return TrafficStats.getMobileTxBytes();
    }

    /**
     * @return The Rx byte count of non-mobile traffic since device boot, this is useful for managing all
     * network traffic for wifi/ethernet, etc.
     */
    public static long getNonMobileRxBytes() {
        // Both counters run since boot, so the difference is everything not on mobile; e.g.
        // 5,000,000 total minus 3,000,000 mobile gives 2,000,000.
        return TrafficStats.getTotalRxBytes() - TrafficStats.getMobileRxBytes();
    }

    /**
     * @return The Tx byte count of non-mobile traffic since device boot, this is useful for managing all
     * network traffic for wifi/ethernet, etc.
     */
    public static long getNonMobileTxBytes() {
        return TrafficStats.getTotalTxBytes() - TrafficStats.getMobileTxBytes();
    }

    /**
     * @return The Rx byte count of traffic for the specific uid since device boot.
     */
    public static long getUidRxBytes(int uid) {
        // Returns TrafficStats.UNSUPPORTED when the platform does not report this uid.
        return TrafficStats.getUidRxBytes(uid);
    }

    /**
     * @return The Tx byte count of traffic for the specific uid since device boot.
     */
    public static long getUidTxBytes(int uid) {
        return TrafficStats.getUidTxBytes(uid);
    }

}
