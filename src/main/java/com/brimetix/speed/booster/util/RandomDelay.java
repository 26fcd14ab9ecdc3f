/*
 * Picks a random whole-number delay that grows with the age of a timestamp and caches it in static
 * state for 30 minutes; reset() clears the cache so the next call recomputes.
 */
package com.brimetix.speed.booster.util;

import java.util.concurrent.TimeUnit;

public class RandomDelay {

    private RandomDelay() {
    }

    private static long lastUpdateTime = 0;
    private static long cachedDelay = 0;

    public static long getRandomDelay(long data) {

        // A positive cached value is returned, whatever data is passed, until 30 minutes after it
        // was computed; a returned 0 is never cached, so recent timestamps are checked again on
        // every call.
        if(System.currentTimeMillis() - lastUpdateTime <= TimeUnit.MINUTES.toMillis(30)  && cachedDelay > 0 ){//每30分钟刷新一遍
            return cachedDelay;
        }

        if(System.currentTimeMillis() - data <= TimeUnit.MINUTES.toMillis(3)){//3分钟内
            return 0;
        }
        if (System.currentTimeMillis() - data <= TimeUnit.MINUTES.toMillis(30)) {//30分钟内
            lastUpdateTime = System.currentTimeMillis();
          // The int casts truncate, giving 2 to 5 here, then 5 to 10, 10 to 20 and 20 to 68 in the
          // tiers below; for example a random value of 0.9 gives 2 + 3.6, which becomes 5.
          cachedDelay= (int) (2 + Math.random() * 4);
          return cachedDelay;
        }
        if (System.currentTimeMillis() - data <= TimeUnit.HOURS.toMillis(2)) {//两个小时内
            lastUpdateTime = System.currentTimeMillis();
            cachedDelay= (int) (5 + Math.random() * 6);
            return cachedDelay;
        }
        if (System.currentTimeMillis() - data <= TimeUnit.DAYS.toMillis(1)) {//1天
            lastUpdateTime = System.currentTimeMillis();
            cachedDelay = (int) (10 + Math.random() * 11);
            return cachedDelay;
        }
        lastUpdateTime = System.currentTimeMillis();
        cachedDelay= (int) (20 + Math.random() * 49);
        return cachedDelay;

    }
    public static void reset(){
        cachedDelay = 0;
        lastUpdateTime = 0;
    }

}
