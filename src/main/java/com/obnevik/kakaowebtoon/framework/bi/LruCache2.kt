package com.obnevik.kakaowebtoon.framework.bi

/**
 * A map that keeps at most [maxSize] entries, dropping the one used longest ago.
 */
class LruCache2<K, V>(private val maxSize: Int = 200) : LinkedHashMap<K, V>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}
