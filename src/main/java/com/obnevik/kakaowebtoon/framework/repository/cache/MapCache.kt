package com.obnevik.kakaowebtoon.framework.repository.cache

/**
 * In-memory map of cached values by key, shared by the threads of one repository.
 */
class MapCache<K, V> {
    private val map = HashMap<K, V>()

    @Synchronized
    fun get(key: K): V? = map[key]

    @Synchronized
    fun put(key: K, value: V) {
        map[key] = value
    }

    @Synchronized
    fun remove(key: K): V? = map.remove(key)

    @Synchronized
    fun clear() {
        map.clear()
    }
}
