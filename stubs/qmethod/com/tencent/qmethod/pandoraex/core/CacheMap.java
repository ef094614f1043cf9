// Stand-in for the privacy monitor's in-memory cache (com.tencent.qmethod.pandoraex.core.CacheMap), the base of ObjectBase.
package com.tencent.qmethod.pandoraex.core;

import java.util.concurrent.ConcurrentHashMap;

public class CacheMap<V> {
    private final ConcurrentHashMap<String, V> values = new ConcurrentHashMap<>();

    public V get(String key, V defaultValue) {
        V value = key == null ? null : values.get(key);
        return value != null ? value : defaultValue;
    }

    public void set(String key, V value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
