/*
 * Remembers when each key was last recorded, on the uptime clock, and reports whether more than
 * the timeout has passed since then. A caller checks shouldFetch, then calls record after
 * fetching. reset makes a key fetchable again at once. The methods that touch the map are
 * synchronized.
 */
package com.vellaria.ad.util;

import android.os.SystemClock;

import androidx.collection.ArrayMap;

import java.util.concurrent.TimeUnit;

public final class RateLimiter<KEY> implements Cloneable {
  private ArrayMap<KEY, Long> timestamps = new ArrayMap<>();
  private long timeout;

  public RateLimiter(long timeout, TimeUnit timeUnit) {
    this.timeout = timeUnit.toMillis(timeout);
  }

  public synchronized boolean shouldFetch(KEY key) {
    if (key == null) {
      return false;
    }

    Long lastFetched = timestamps.get(key);
    long now = now();
    if (lastFetched == null) {
      return true;
    }

    // The comparison is strict. With a timeout of 1000 and a record at 5000, a check at 6000
    // returns false and a check at 6001 returns true.
    return (now - lastFetched > timeout);
  }

  public synchronized void record(KEY key) {
    if (key == null) {
      return;
    }
    timestamps.put(key, now());
  }

  private long now() {
    // uptimeMillis does not advance during deep sleep, so time the device spends asleep does not
    // count toward the timeout.
    return SystemClock.uptimeMillis();
  }

  public synchronized void reset(KEY key) {
    timestamps.remove(key);
  }

  public long getTimeout() {
    return timeout;
  }

  @Override
  public RateLimiter<KEY> clone() {
    // Copies only the timeout. The clone starts with no recorded keys.
    return new RateLimiter<KEY>(timeout, TimeUnit.MILLISECONDS);
  }

  public RateLimiter<KEY> merge(RateLimiter<KEY> other) {
    // Takes only the other limiter's timeout. This limiter keeps its own timestamps.
    this.timeout = other.timeout;
    return this;
  }
}
