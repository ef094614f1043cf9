/*
 * Returns a set of the two cached "device" values under keys TM#G_SID and TM#G_SID_I; when both
 * are equal, the set has one entry.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.core.ApiCacheManager

/**
 * 用户识别码（Subscriber ID）
 */
internal object SubscriberIdKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        return mutableSetOf<String>(
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "TM#G_SID"
            ),
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "TM#G_SID_I"
            )
        )
    }

}
