/*
 * Turns the device-wide TrafficStats byte counters into per-second rates. It samples them on a
 * one-second RxJava interval and emits the change since the previous sample. Each call builds a
 * fresh mapper that keeps the last reading, so the first tick emits 0.
 */
package com.brimetix.speed.booster.scan;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import android.net.TrafficStats;
import android.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TrafficSpeedSource {

    /**
     * The counter value read on each tick is compared with the stored one: readings of 3000 then
     * 5000 give 2000. A stored 0 is treated as no reading yet and is replaced first.
     */
    private static Observable<Long> bytesPerSecond(final Callable<Long> source) {
        Function<Long, Long> mapper = new Function() {
            private long lastBytes = 0;

            @Override
            public Object apply(Object o) throws Exception {
                return computeSpeed((Long) o);
            }

            Long computeSpeed(Long tick) {
                long totalBytes = 0;
                try {
                    // A failed read is counted as 0 and logged.
                    totalBytes = source.call();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                if (lastBytes == 0) {
                    lastBytes = totalBytes;
                }

                long bytes = totalBytes - lastBytes;
                lastBytes = totalBytes;
                return bytes;
            }
        };

        // interval emits on RxJava's computation scheduler by default, so the mapper runs off the
        // caller's thread.
        return Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .map(mapper);
    }

    public static Observable<Long> downloadSpeed() {
        return bytesPerSecond(TrafficStats::getTotalRxBytes);
    }

    public static Observable<Long> uploadSpeed() {
        return bytesPerSecond(TrafficStats::getTotalTxBytes);
    }

    /**
     * Reads both counters each tick with the same zero-means-unset rule. The Pair holds the sent
     * (tx) change first and the received (rx) change second.
     */
    public static Observable<Pair<Long, Long>> totalSpeed() {
        Function<Long, Pair<Long, Long>> mapper = new Function() {
            private long lastTxBytes = 0;
            private long lastRxBytes = 0;

            @Override
            public Object apply(Object o) throws Exception {
                return computeSpeed((Long) o);
            }

            Pair<Long, Long> computeSpeed(Long tick) {
                long rxBytes = TrafficStats.getTotalRxBytes();
                long txBytes = TrafficStats.getTotalTxBytes();

                if (lastRxBytes == 0) {
                    lastRxBytes = rxBytes;
                }

                if (lastTxBytes == 0) {
                    lastTxBytes = txBytes;
                }

                long rx = rxBytes - lastRxBytes;
                long tx = txBytes - lastTxBytes;
                lastRxBytes = rxBytes;
                lastTxBytes = txBytes;
                return new Pair<>(tx, rx);
            }
        };

        return Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .map(mapper);
    }
}
