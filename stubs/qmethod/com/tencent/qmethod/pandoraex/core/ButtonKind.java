// Stand-in for the privacy monitor's cache-time book (com.tencent.qmethod.pandoraex.core.ButtonKind): when a value was
// stored for an API and how long it stays valid.
package com.tencent.qmethod.pandoraex.core;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

public class ButtonKind {
    private static final ConcurrentHashMap<String, long[]> cacheTimes = new ConcurrentHashMap<>();

    public static void updateCacheTime(String apiName, long cacheTime) {
        if (apiName != null) {
            cacheTimes.put(apiName, new long[]{SystemClock.elapsedRealtime(), cacheTime});
        }
    }

    /** Whether the value stored for this API has outlived its cache time (a time of 0 or less never expires). */
    public static boolean isCacheExpired(String apiName) {
        long[] entry = apiName == null ? null : cacheTimes.get(apiName);
        if (entry == null || entry[1] <= 0) {
            return false;
        }
        return SystemClock.elapsedRealtime() - entry[0] > entry[1];
    }
}
