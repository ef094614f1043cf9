/*
 * Supplies a one-element set with the cached "network" value under key "WI#G_BSSID", looked up
 * anew on each call.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.core.ApiCacheManager

/**
 * wifi Mac地址
 */
internal object WifiBssidKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        return mutableSetOf<String>(
            ApiCacheManager.getInstance().getStringValueFromCache(
                "network", "WI#G_BSSID"
            )
        )
    }
}
