/*
 * Keeps progress values by string key in memory. It holds at most 50 entries and evicts the least
 * recently used. Null keys are ignored, and missing keys read as 0.
 */
package com.obnevik.kakaowebtoon.app.util

import android.util.LruCache

object ProgressCache {
    private val progressCache = LruCache<String, Long>(50)

    fun getProgress(key: String?): Long {
        // LruCache rejects null keys
        key ?: return 0
        return progressCache.get(key) ?: 0
    }

    fun removeProgress(key: String?) {
        key ?: return
        progressCache.remove(key)
    }

    fun saveProgress(key: String?, progress: Long) {
        key ?: return
        progressCache.put(key, progress)
    }
}
