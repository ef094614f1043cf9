/*
 * Supplies a one-element set holding the cached "device" value under key "SE#G_AID", looked up
 * again on every call.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.core.ApiCacheManager

/**
 * AID 可以明确区分不同的 SE 应用
 */
internal object AidKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        return mutableSetOf<String>(
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "SE#G_AID"
            )
        )
    }

}
