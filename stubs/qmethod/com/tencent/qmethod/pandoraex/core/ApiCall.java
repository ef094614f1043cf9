// Stand-in for the privacy monitor's system-call wrapper (com.tencent.qmethod.pandoraex.core.ApiCall): the real call
// that ApiCacheManager makes when the strategy lets it, and how its result is kept in and read back from a cache.
package com.tencent.qmethod.pandoraex.core;

public interface ApiCall<T> {
    T call();

    default Object convertToStorageData(T value) {
        return value;
    }

    default Object convertFromStorageData(Object value) {
        return value;
    }
}
