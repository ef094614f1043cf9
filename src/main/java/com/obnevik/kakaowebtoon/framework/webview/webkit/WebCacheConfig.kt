package com.obnevik.kakaowebtoon.framework.webview.webkit

import android.webkit.WebStorage

/**
 * The storage that the app's web pages may use: the application cache's size, and the quota
 * granted when a page's database outgrows its own.
 */
class WebCacheConfig private constructor() {

    companion object {
        private const val MAX_CACHE_SIZE = 8L * 1024 * 1024

        private val sharedConfig by lazy { WebCacheConfig() }

        @JvmStatic
        fun getInstance(): WebCacheConfig = sharedConfig
    }

    val appCacheMaxSize: Long = MAX_CACHE_SIZE

    /**
     * Grants the page the size it asks for while the pages together stay under the cache size;
     * else the quota stays as it is.
     */
    fun onExceededDatabaseQuota(url: String?, databaseIdentifier: String?, quota: Long, estimatedDatabaseSize: Long, totalQuota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
        val wanted = maxOf(quota, estimatedDatabaseSize)
        val newQuota = if (totalQuota - quota + wanted <= appCacheMaxSize) wanted else quota
        quotaUpdater?.updateQuota(newQuota)
    }

    fun onReachedMaxAppCacheSize(requiredStorage: Long, quota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
        val newQuota = if (quota + requiredStorage <= appCacheMaxSize) quota + requiredStorage else quota
        quotaUpdater?.updateQuota(newQuota)
    }
}
