/*
 * Stores pairs of byte arrays in a map, keyed by a string built from content and episode ids.
 * Putting null removes the entry, so a key that is present always maps to a non-null pair.
 */
package com.obnevik.kakaowebtoon.framework.crypto

class ContentKeyCache {

    private val cache: HashMap<String, Pair<ByteArray, ByteArray>> = HashMap()

    fun createKey(contentId: Long, episodeId: Long): String {
        // Content 7 and episode 3 give "7E3".
        return contentId.toString() + "E" + episodeId.toString()
    }

    fun get(key: String): Pair<ByteArray, ByteArray>? {
        return cache[key]
    }

    fun delete(contentId: Long, episodeId: Long) {
        delete(createKey(contentId, episodeId))
    }

    fun delete(key: String) {
        cache.remove(key)
    }

    fun hasKey(key: String): Boolean {
        return cache.containsKey(key)
    }

    fun put(key: String, pair: Pair<ByteArray, ByteArray>?) {
        if (pair == null) cache.remove(key)
        else cache[key] = pair
    }
}
